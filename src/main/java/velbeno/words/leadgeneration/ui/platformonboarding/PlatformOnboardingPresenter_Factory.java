/*
 * Builds PlatformOnboardingPresenter objects from four providers: a router, a product type, a
 * lead-generation feature request and a start-app interactor. create() and the constructor only
 * store the providers. get() pulls one value from each provider and forwards them to newInstance,
 * which calls the presenter constructor in the same order. Each get() yields a new presenter;
 * whether the four dependencies are shared depends on how their providers are bound.
 */
package velbeno.words.leadgeneration.ui.platformonboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.ui.products.ProductType;

public final class PlatformOnboardingPresenter_Factory implements Factory<PlatformOnboardingPresenter> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<ProductType> productTypeProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  public PlatformOnboardingPresenter_Factory(Provider<MvpRouter> routerProvider,
      Provider<ProductType> productTypeProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<StartAppInteractor> startAppInteractorProvider) {
    this.routerProvider = routerProvider;
    this.productTypeProvider = productTypeProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
  }

  @Override
  public PlatformOnboardingPresenter get() {
    // Providers are queried in constructor-argument order, left to right. A provider that throws
    // stops construction before the presenter exists, and the later providers are not called.
    return newInstance(routerProvider.get(), productTypeProvider.get(), featureRequestProvider.get(), startAppInteractorProvider.get());
  }

  public static PlatformOnboardingPresenter_Factory create(
      Provider<MvpRouter> routerProvider, Provider<ProductType> productTypeProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<StartAppInteractor> startAppInteractorProvider) {
    return new PlatformOnboardingPresenter_Factory(routerProvider, productTypeProvider, featureRequestProvider, startAppInteractorProvider);
  }

  /**
   * Can be used without any providers, for example when a test passes the four dependencies
   * directly.
   */
  public static PlatformOnboardingPresenter newInstance(MvpRouter router, ProductType productType,
      LeadGenerationFeatureRequest featureRequest, StartAppInteractor startAppInteractor) {
    return new PlatformOnboardingPresenter(router, productType, featureRequest, startAppInteractor);
  }
}
