/*
 * Exposes the callerConfig binding of CallerParametrizerModule to Dagger. get() resolves a
 * TalksApi, and the static callerConfig passes it to the module method and rejects a null result.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.data.TalksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.domain.CallerConfig;

public final class CallerParametrizerModule_CallerConfigFactory implements Factory<CallerConfig> {
  private final CallerParametrizerModule module;

  private final Provider<TalksApi> talksApiProvider;

  public CallerParametrizerModule_CallerConfigFactory(CallerParametrizerModule module,
      Provider<TalksApi> talksApiProvider) {
    this.module = module;
    this.talksApiProvider = talksApiProvider;
  }

  @Override
  public CallerConfig get() {
    return callerConfig(module, talksApiProvider.get());
  }

  public static CallerParametrizerModule_CallerConfigFactory create(CallerParametrizerModule module,
      Provider<TalksApi> talksApiProvider) {
    return new CallerParametrizerModule_CallerConfigFactory(module, talksApiProvider);
  }

  public static CallerConfig callerConfig(CallerParametrizerModule instance, TalksApi talksApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing CallerConfig fails here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.callerConfig(talksApi));
  }
}
