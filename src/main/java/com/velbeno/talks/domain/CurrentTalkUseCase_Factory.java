/*
 * Builds CurrentTalkUseCase instances from a Context and a TalksApi. get resolves both providers
 * and calls the constructor through newInstance, so every get call creates a new use case object.
 * newInstance lets code that already holds the two dependencies construct one directly.
 */
package com.velbeno.talks.domain;

import android.content.Context;

import com.velbeno.talks.data.TalksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentTalkUseCase_Factory implements Factory<CurrentTalkUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TalksApi> talksApiProvider;

  public CurrentTalkUseCase_Factory(Provider<Context> contextProvider,
      Provider<TalksApi> talksApiProvider) {
    this.contextProvider = contextProvider;
    this.talksApiProvider = talksApiProvider;
  }

  @Override
  public CurrentTalkUseCase get() {
    // Context is resolved before TalksApi, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), talksApiProvider.get());
  }

  public static CurrentTalkUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TalksApi> talksApiProvider) {
    return new CurrentTalkUseCase_Factory(contextProvider, talksApiProvider);
  }

  public static CurrentTalkUseCase newInstance(Context context, TalksApi talksApi) {
    return new CurrentTalkUseCase(context, talksApi);
  }
}
