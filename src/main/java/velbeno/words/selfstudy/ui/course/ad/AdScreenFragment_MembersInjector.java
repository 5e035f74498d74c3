/*
 * Assigns an AdScreenFragment's router, feature request and analytics fields from three Dagger
 * providers. injectMembers pulls one value from each provider per call, in that order, and hands
 * it to a static setter. The setters write the fields directly, so those fields cannot be private
 * in the fragment, and the setters can also be called by hand, for example in tests.
 */
package velbeno.words.selfstudy.ui.course.ad;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

public final class AdScreenFragment_MembersInjector implements MembersInjector<AdScreenFragment> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SelfStudyAnalytics> analyticsProvider;

  public AdScreenFragment_MembersInjector(Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AdScreenFragment> create(Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider) {
    return new AdScreenFragment_MembersInjector(routerProvider, featureRequestProvider, analyticsProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same fragment twice may hand
   * it new instances unless a binding is scoped.
   */
  @Override
  public void injectMembers(AdScreenFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field write with no null check, so a null router is stored as is.
   */
  public static void injectRouter(AdScreenFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectFeatureRequest(AdScreenFragment instance,
      SelfStudyFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }

  public static void injectAnalytics(AdScreenFragment instance, SelfStudyAnalytics analytics) {
    instance.analytics = analytics;
  }
}
