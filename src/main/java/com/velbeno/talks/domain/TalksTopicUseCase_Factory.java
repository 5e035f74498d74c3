/*
 * Builds TalksTopicUseCase from a TalksApi and a TalksAnalytics. get resolves both providers on
 * each call and passes them to the constructor through newInstance, so every call creates a new
 * use case.
 */
package com.velbeno.talks.domain;

import com.velbeno.talks.data.TalksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksTopicUseCase_Factory implements Factory<TalksTopicUseCase> {
  private final Provider<TalksApi> talksApiProvider;

  /**
   * The provider is typed to the TalksAnalytics abstraction, so any binding for that type can be
   * supplied, not only TalksAnalyticsImpl.
   */
  private final Provider<TalksAnalytics> analyticsProvider;

  public TalksTopicUseCase_Factory(Provider<TalksApi> talksApiProvider,
      Provider<TalksAnalytics> analyticsProvider) {
    this.talksApiProvider = talksApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TalksTopicUseCase get() {
    return newInstance(talksApiProvider.get(), analyticsProvider.get());
  }

  public static TalksTopicUseCase_Factory create(Provider<TalksApi> talksApiProvider,
      Provider<TalksAnalytics> analyticsProvider) {
    return new TalksTopicUseCase_Factory(talksApiProvider, analyticsProvider);
  }

  public static TalksTopicUseCase newInstance(TalksApi talksApi, TalksAnalytics analytics) {
    return new TalksTopicUseCase(talksApi, analytics);
  }
}
