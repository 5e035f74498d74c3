/*
 * Builds SelfStudyPracticeFeatureRequestImpl objects for Dagger. The component gets the factory
 * through create with two providers. Each get() call pulls a PaywallFeatureApi and an MvpRouter
 * from them and hands both to newInstance, which calls the constructor.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.paywall.PaywallFeatureApi;

public final class SelfStudyPracticeFeatureRequestImpl_Factory implements Factory<SelfStudyPracticeFeatureRequestImpl> {
  private final Provider<PaywallFeatureApi> paywallFeatureApiProvider;

  private final Provider<MvpRouter> routerProvider;

  public SelfStudyPracticeFeatureRequestImpl_Factory(
      Provider<PaywallFeatureApi> paywallFeatureApiProvider, Provider<MvpRouter> routerProvider) {
    this.paywallFeatureApiProvider = paywallFeatureApiProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelfStudyPracticeFeatureRequestImpl get() {
    // Java evaluates the arguments left to right, so the paywall provider is asked first and the
    // router second; every call builds a new object.
    return newInstance(paywallFeatureApiProvider.get(), routerProvider.get());
  }

  public static SelfStudyPracticeFeatureRequestImpl_Factory create(
      Provider<PaywallFeatureApi> paywallFeatureApiProvider, Provider<MvpRouter> routerProvider) {
    return new SelfStudyPracticeFeatureRequestImpl_Factory(paywallFeatureApiProvider, routerProvider);
  }

  public static SelfStudyPracticeFeatureRequestImpl newInstance(
      PaywallFeatureApi paywallFeatureApi, MvpRouter router) {
    return new SelfStudyPracticeFeatureRequestImpl(paywallFeatureApi, router);
  }
}
