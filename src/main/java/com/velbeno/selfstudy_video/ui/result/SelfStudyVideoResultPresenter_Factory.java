/*
 * Creates SelfStudyVideoResultPresenter objects from Providers of the result parameters, the
 * router and analytics. get() resolves the three in that order and hands them to newInstance,
 * which builds a new presenter on each call. The constructor and create only store the providers.
 */
package com.velbeno.selfstudy_video.ui.result;

import com.velbeno.selfstudy_video.domain.ResultParams;
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyVideoResultPresenter_Factory implements Factory<SelfStudyVideoResultPresenter> {
  private final Provider<ResultParams> paramsProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyVideoAnalytics> analyticsProvider;

  public SelfStudyVideoResultPresenter_Factory(Provider<ResultParams> paramsProvider,
      Provider<MvpRouter> routerProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
    this.paramsProvider = paramsProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * paramsProvider is resolved again on each call, so a presenter built later gets whatever
   * ResultParams the provider returns at that time.
   */
  @Override
  public SelfStudyVideoResultPresenter get() {
    return newInstance(paramsProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  public static SelfStudyVideoResultPresenter_Factory create(
      Provider<ResultParams> paramsProvider, Provider<MvpRouter> routerProvider,
      Provider<SelfStudyVideoAnalytics> analyticsProvider) {
    return new SelfStudyVideoResultPresenter_Factory(paramsProvider, routerProvider, analyticsProvider);
  }

  /**
   * Usable without the providers, for example to build a presenter with fixed values.
   */
  public static SelfStudyVideoResultPresenter newInstance(ResultParams params, MvpRouter router,
      SelfStudyVideoAnalytics analytics) {
    return new SelfStudyVideoResultPresenter(params, router, analytics);
  }
}
