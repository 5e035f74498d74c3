/*
 * Produces ProductDescriptionPresenter objects from eight dependencies: debug settings, a
 * product-request use case, an Android Context, a product type, a router, analytics, a feature
 * request and a category sync manager. The constructor and create() only store the eight
 * providers, and nothing is resolved until get(). get() calls each provider once and passes the
 * results to newInstance, which calls the presenter constructor with the same order of arguments.
 * The parameter lists of all three must therefore stay aligned with that constructor. Each get()
 * call builds a new presenter.
 */
package velbeno.words.leadgeneration.ui.products;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.domain.RequestProductUseCase;
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class ProductDescriptionPresenter_Factory implements Factory<ProductDescriptionPresenter> {
  private final Provider<CoreDebugSettings> debugPanelSettingsProvider;

  private final Provider<RequestProductUseCase> productUseCaseProvider;

  /**
   * The Context comes from a provider like every other dependency, so which Context the presenter
   * keeps depends entirely on that binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProductType> productTypeProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<LeadGenerationAnalytics> analyticsProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  public ProductDescriptionPresenter_Factory(Provider<CoreDebugSettings> debugPanelSettingsProvider,
      Provider<RequestProductUseCase> productUseCaseProvider,
      Provider<Context> contextProvider, Provider<ProductType> productTypeProvider,
      Provider<MvpRouter> routerProvider, Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.contextProvider = contextProvider;
    this.productTypeProvider = productTypeProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ProductDescriptionPresenter get() {
    // Arguments are positional, and all eight types are distinct, so swapping two of them fails to
    // compile. Left-to-right evaluation also fixes the order in which the dependencies are
    // obtained.
    return newInstance(debugPanelSettingsProvider.get(), productUseCaseProvider.get(), contextProvider.get(), productTypeProvider.get(), routerProvider.get(), analyticsProvider.get(), featureRequestProvider.get(), syncManagerProvider.get());
  }

  public static ProductDescriptionPresenter_Factory create(
      Provider<CoreDebugSettings> debugPanelSettingsProvider,
      Provider<RequestProductUseCase> productUseCaseProvider,
      Provider<Context> contextProvider, Provider<ProductType> productTypeProvider,
      Provider<MvpRouter> routerProvider, Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    return new ProductDescriptionPresenter_Factory(debugPanelSettingsProvider, productUseCaseProvider, contextProvider, productTypeProvider, routerProvider, analyticsProvider, featureRequestProvider, syncManagerProvider);
  }

  /**
   * Static entry point that bypasses the providers; callers pass ready-made values in constructor
   * order.
   */
  public static ProductDescriptionPresenter newInstance(CoreDebugSettings debugPanelSettings,
      RequestProductUseCase productUseCase, Context context, ProductType productType,
      MvpRouter router, LeadGenerationAnalytics analytics,
      LeadGenerationFeatureRequest featureRequest, CategorySyncManager syncManager) {
    return new ProductDescriptionPresenter(debugPanelSettings, productUseCase, context, productType, router, analytics, featureRequest, syncManager);
  }
}
