/*
 * Builds VimboxApiImpl for Dagger from a platform value and two API clients, one for adults and
 * one for kids. get() resolves all three providers and passes them to the constructor through
 * newInstance, which other wiring can also call with objects it already holds. create() is where
 * the component hands over the providers.
 */
package com.velbeno.lesson_2.domain;

import com.velbeno.lesson_2.data.VimboxAdultsApi;
import com.velbeno.lesson_2.data.VimboxKidsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.model.VimboxPlatform;

public final class VimboxApiImpl_Factory implements Factory<VimboxApiImpl> {
  private final Provider<VimboxPlatform> vimboxPlatformProvider;

  private final Provider<VimboxAdultsApi> vimboxAdultsAdultsApiProvider;

  private final Provider<VimboxKidsApi> vimboxKidsApiProvider;

  public VimboxApiImpl_Factory(Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<VimboxAdultsApi> vimboxAdultsAdultsApiProvider,
      Provider<VimboxKidsApi> vimboxKidsApiProvider) {
    this.vimboxPlatformProvider = vimboxPlatformProvider;
    this.vimboxAdultsAdultsApiProvider = vimboxAdultsAdultsApiProvider;
    this.vimboxKidsApiProvider = vimboxKidsApiProvider;
  }

  @Override
  public VimboxApiImpl get() {
    // Both API clients are resolved on every call whatever the platform value is, so a failure in
    // either binding stops construction.
    return newInstance(vimboxPlatformProvider.get(), vimboxAdultsAdultsApiProvider.get(), vimboxKidsApiProvider.get());
  }

  public static VimboxApiImpl_Factory create(Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<VimboxAdultsApi> vimboxAdultsAdultsApiProvider,
      Provider<VimboxKidsApi> vimboxKidsApiProvider) {
    return new VimboxApiImpl_Factory(vimboxPlatformProvider, vimboxAdultsAdultsApiProvider, vimboxKidsApiProvider);
  }

  public static VimboxApiImpl newInstance(VimboxPlatform vimboxPlatform,
      VimboxAdultsApi vimboxAdultsAdultsApi, VimboxKidsApi vimboxKidsApi) {
    return new VimboxApiImpl(vimboxPlatform, vimboxAdultsAdultsApi, vimboxKidsApi);
  }
}
