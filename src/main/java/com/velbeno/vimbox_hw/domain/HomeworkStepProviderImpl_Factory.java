/*
 * Builds a HomeworkStepProviderImpl by passing the resolved VimboxHWApi and VimboxPreferences
 * straight to its constructor. Each get() resolves both providers and calls newInstance, so a new
 * object is built on each call unless the binding around this factory caches it. newInstance can
 * also be used on its own with values already in hand.
 */
package com.velbeno.vimbox_hw.domain;

import com.velbeno.vimbox_hw.data.VimboxHWApi;
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkStepProviderImpl_Factory implements Factory<HomeworkStepProviderImpl> {
  private final Provider<VimboxHWApi> vimboxHWApiProvider;

  private final Provider<VimboxPreferences> vimboxPreferencesProvider;

  public HomeworkStepProviderImpl_Factory(
      Provider<VimboxHWApi> vimboxHWApiProvider,
      Provider<VimboxPreferences> vimboxPreferencesProvider) {
    this.vimboxHWApiProvider = vimboxHWApiProvider;
    this.vimboxPreferencesProvider = vimboxPreferencesProvider;
  }

  @Override
  public HomeworkStepProviderImpl get() {
    // Both providers are resolved on each call, in the same order as the constructor parameters.
    return newInstance(vimboxHWApiProvider.get(), vimboxPreferencesProvider.get());
  }

  public static HomeworkStepProviderImpl_Factory create(
      Provider<VimboxHWApi> vimboxHWApiProvider,
      Provider<VimboxPreferences> vimboxPreferencesProvider) {
    return new HomeworkStepProviderImpl_Factory(vimboxHWApiProvider, vimboxPreferencesProvider);
  }

  /**
   * No null check is applied here; the arguments go to the constructor as given.
   */
  public static HomeworkStepProviderImpl newInstance(
      VimboxHWApi vimboxHWApi, VimboxPreferences vimboxPreferences) {
    return new HomeworkStepProviderImpl(vimboxHWApi, vimboxPreferences);
  }
}
