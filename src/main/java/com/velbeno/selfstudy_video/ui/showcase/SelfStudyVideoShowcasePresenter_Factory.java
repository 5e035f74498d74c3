/*
 * Creates SelfStudyVideoShowcasePresenter objects from Providers of the video use case, the router
 * and analytics. Each call to get() resolves every provider once, in that order, and passes the
 * results to newInstance. newInstance always constructs a fresh presenter, and the providers
 * decide whether the dependencies themselves are shared.
 */
package com.velbeno.selfstudy_video.ui.showcase;

import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyVideoShowcasePresenter_Factory implements Factory<SelfStudyVideoShowcasePresenter> {
  /**
   * SelfStudyVideoUseCase_Factory implements Factory<SelfStudyVideoUseCase>, which makes it a
   * Provider of that type, so it can fill this slot.
   */
  private final Provider<SelfStudyVideoUseCase> selfStudyVideoUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyVideoAnalytics> analyticsProvider;

  public SelfStudyVideoShowcasePresenter_Factory(
      Provider<SelfStudyVideoUseCase> selfStudyVideoUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
    this.selfStudyVideoUseCaseProvider = selfStudyVideoUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelfStudyVideoShowcasePresenter get() {
    return newInstance(selfStudyVideoUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  public static SelfStudyVideoShowcasePresenter_Factory create(
      Provider<SelfStudyVideoUseCase> selfStudyVideoUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
    return new SelfStudyVideoShowcasePresenter_Factory(selfStudyVideoUseCaseProvider, routerProvider, analyticsProvider);
  }

  /**
   * The ssvuc parameter is passed through unchanged as the presenter's first constructor argument.
   */
  public static SelfStudyVideoShowcasePresenter newInstance(SelfStudyVideoUseCase ssvuc,
      MvpRouter router, SelfStudyVideoAnalytics analytics) {
    return new SelfStudyVideoShowcasePresenter(ssvuc, router, analytics);
  }
}
