/*
 * Creates SelfStudyVideoProducer objects from Providers of the block use case, the router and
 * analytics. get() resolves each provider and hands the results to newInstance, which constructs a
 * new producer on every call. SelfStudyVideoBlockUseCase_Factory implements
 * Factory<SelfStudyVideoBlockUseCase>, so it can fill the first provider. If that factory is
 * passed in directly, every producer also gets its own new use case.
 */
package com.velbeno.selfstudy_video.ui.unwidget;

import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyVideoProducer_Factory implements Factory<SelfStudyVideoProducer> {
  private final Provider<SelfStudyVideoBlockUseCase> selfStudyVideoBlockUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyVideoAnalytics> analyticsProvider;

  public SelfStudyVideoProducer_Factory(
      Provider<SelfStudyVideoBlockUseCase> selfStudyVideoBlockUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
    this.selfStudyVideoBlockUseCaseProvider = selfStudyVideoBlockUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelfStudyVideoProducer get() {
    return newInstance(selfStudyVideoBlockUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  public static SelfStudyVideoProducer_Factory create(
      Provider<SelfStudyVideoBlockUseCase> selfStudyVideoBlockUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
    return new SelfStudyVideoProducer_Factory(selfStudyVideoBlockUseCaseProvider, routerProvider, analyticsProvider);
  }

  /**
   * The ssvbuc parameter becomes the producer's first constructor argument.
   */
  public static SelfStudyVideoProducer newInstance(SelfStudyVideoBlockUseCase ssvbuc,
      MvpRouter router, SelfStudyVideoAnalytics analytics) {
    return new SelfStudyVideoProducer(ssvbuc, router, analytics);
  }
}
