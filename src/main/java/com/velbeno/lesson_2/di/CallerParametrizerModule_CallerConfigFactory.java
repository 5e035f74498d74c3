/*
 * Supplies CallerConfig by passing a VimboxApi from a provider to
 * CallerParametrizerModule.callerConfig on the held module instance. get() resolves the VimboxApi
 * again on every call, so whether callers share one config depends on how the VimboxApi binding
 * and the component are scoped.
 */
package com.velbeno.lesson_2.di;

import com.velbeno.lesson_2.domain.VimboxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.domain.CallerConfig;

public final class CallerParametrizerModule_CallerConfigFactory implements Factory<CallerConfig> {
  private final CallerParametrizerModule module;

  private final Provider<VimboxApi> vimboxApiProvider;

  public CallerParametrizerModule_CallerConfigFactory(CallerParametrizerModule module,
      Provider<VimboxApi> vimboxApiProvider) {
    this.module = module;
    this.vimboxApiProvider = vimboxApiProvider;
  }

  @Override
  public CallerConfig get() {
    return callerConfig(module, vimboxApiProvider.get());
  }

  public static CallerParametrizerModule_CallerConfigFactory create(
      CallerParametrizerModule module, Provider<VimboxApi> vimboxApiProvider) {
    return new CallerParametrizerModule_CallerConfigFactory(module, vimboxApiProvider);
  }

  public static CallerConfig callerConfig(CallerParametrizerModule instance, VimboxApi vimboxApi) {
    // A null return from the module method throws a NullPointerException here, so a missing config
    // fails during injection rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.callerConfig(vimboxApi));
  }
}
