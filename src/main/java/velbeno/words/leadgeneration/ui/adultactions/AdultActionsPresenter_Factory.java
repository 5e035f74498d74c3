/*
 * Produces AdultActionsPresenter objects for dependency injection from six providers: a router,
 * analytics, the app-start interactor, a first-payment product id use case, a feature request and
 * a premium flag. get reads every provider once per call and forwards the values in constructor
 * order through newInstance, so each call makes a new presenter. The premium flag arrives boxed
 * and is unboxed when it is passed on.
 */
package velbeno.words.leadgeneration.ui.adultactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.domain.GetFirstPaymentProductIdUseCase;
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;

public final class AdultActionsPresenter_Factory implements Factory<AdultActionsPresenter> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<LeadGenerationAnalytics> analyticsProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  private final Provider<GetFirstPaymentProductIdUseCase> productIdUseCaseProvider;

  private final Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider;

  /**
   * This is a boxed flag provider whose value is unboxed into the boolean parameter of
   * newInstance. A null from it throws NullPointerException inside get, before any presenter is
   * built.
   */
  private final Provider<Boolean> isPremiumProvider;

  public AdultActionsPresenter_Factory(Provider<MvpRouter> routerProvider, Provider<LeadGenerationAnalytics> analyticsProvider, Provider<StartAppInteractor> startAppInteractorProvider, Provider<GetFirstPaymentProductIdUseCase> productIdUseCaseProvider, Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider, Provider<Boolean> isPremiumProvider) {
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.productIdUseCaseProvider = productIdUseCaseProvider;
    this.leadGenerationFeatureRequestProvider = leadGenerationFeatureRequestProvider;
    this.isPremiumProvider = isPremiumProvider;
  }

  @Override
  public AdultActionsPresenter get() {
    return newInstance(routerProvider.get(), analyticsProvider.get(), startAppInteractorProvider.get(), productIdUseCaseProvider.get(), leadGenerationFeatureRequestProvider.get(), isPremiumProvider.get());
  }

  /**
   * Only stores the six providers and resolves nothing until get, so a binding that fails surfaces
   * when a presenter is created rather than here.
   */
  public static AdultActionsPresenter_Factory create(Provider<MvpRouter> routerProvider, Provider<LeadGenerationAnalytics> analyticsProvider, Provider<StartAppInteractor> startAppInteractorProvider, Provider<GetFirstPaymentProductIdUseCase> productIdUseCaseProvider, Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider, Provider<Boolean> isPremiumProvider) {
    return new AdultActionsPresenter_Factory(routerProvider, analyticsProvider, startAppInteractorProvider, productIdUseCaseProvider, leadGenerationFeatureRequestProvider, isPremiumProvider);
  }

  /**
   * This static entry point skips the providers when the caller already holds the objects; for
   * example, an isPremium of false goes straight to the presenter constructor.
   */
  public static AdultActionsPresenter newInstance(MvpRouter router, LeadGenerationAnalytics analytics, StartAppInteractor startAppInteractor, GetFirstPaymentProductIdUseCase productIdUseCase, LeadGenerationFeatureRequest leadGenerationFeatureRequest, boolean isPremium) {
    return new AdultActionsPresenter(router, analytics, startAppInteractor, productIdUseCase, leadGenerationFeatureRequest, isPremium);
  }
}
