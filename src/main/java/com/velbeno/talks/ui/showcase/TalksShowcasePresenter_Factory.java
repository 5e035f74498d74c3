/*
 * Builds a TalksShowcasePresenter in two steps. The constructor receives the feature request,
 * slides provider, API, analytics and button-availability use case, and the router is then set on
 * the Moxy base presenter through its members injector. Every get() call resolves each of the six
 * providers once and returns a new presenter, so any sharing between presenters depends on how
 * those providers are scoped.
 */
package com.velbeno.talks.ui.showcase;

import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.data.TalksApi;
import com.velbeno.talks.domain.TalksAnalytics;
import com.velbeno.talks.domain.TalksButtonAvailableUseCase;
import com.velbeno.talks.ui.showcase.utils.ShowcaseSlidesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksShowcasePresenter_Factory implements Factory<TalksShowcasePresenter> {
  /**
   * Held unresolved, so each presenter built by get() gets a fresh or shared instance as the
   * provider decides.
   */
  private final Provider<TalksFeatureRequest> featureRequestProvider;

  private final Provider<ShowcaseSlidesProvider> slidesProvider;

  private final Provider<TalksApi> talksApiProvider;

  private final Provider<TalksAnalytics> analyticsProvider;

  private final Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  public TalksShowcasePresenter_Factory(Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<ShowcaseSlidesProvider> slidesProvider, Provider<TalksApi> talksApiProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.slidesProvider = slidesProvider;
    this.talksApiProvider = talksApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.talksButtonAvailableUseCaseProvider = talksButtonAvailableUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Router injection has to follow construction because the router is not among the constructor
   * arguments, so it is present only after the constructor has returned.
   */
  @Override
  public TalksShowcasePresenter get() {
    TalksShowcasePresenter instance = newInstance(featureRequestProvider.get(), slidesProvider.get(), talksApiProvider.get(), analyticsProvider.get(), talksButtonAvailableUseCaseProvider.get());
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is resolved until get() is called.
   */
  public static TalksShowcasePresenter_Factory create(
      Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<ShowcaseSlidesProvider> slidesProvider, Provider<TalksApi> talksApiProvider,
      Provider<TalksAnalytics> analyticsProvider,
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    return new TalksShowcasePresenter_Factory(featureRequestProvider, slidesProvider, talksApiProvider, analyticsProvider, talksButtonAvailableUseCaseProvider, routerProvider);
  }

  /**
   * Constructs the presenter without the router, so callers that use this directly must inject the
   * router themselves, for example with TalksShowcasePresenter_MembersInjector.
   */
  public static TalksShowcasePresenter newInstance(TalksFeatureRequest featureRequest,
      ShowcaseSlidesProvider slidesProvider, TalksApi talksApi, TalksAnalytics analytics,
      TalksButtonAvailableUseCase talksButtonAvailableUseCase) {
    return new TalksShowcasePresenter(featureRequest, slidesProvider, talksApi, analytics, talksButtonAvailableUseCase);
  }
}
