/*
 * Builds RecommendedBlockProducer objects from six providers: a recommended-products check use
 * case, a router, an Android resource adapter, analytics, a feature request and lead-generation
 * user preferences. The constructor and create() store the providers without resolving them. get()
 * resolves all six, left to right, and passes them to newInstance, which calls the producer
 * constructor in the same order. Because this class is a Provider of RecommendedBlockProducer, it
 * can serve as the producer provider for RecommendedBlockUnwidget_Factory and
 * RecommendedBlockUnwidget_MembersInjector. Each unwidget they handle then receives a newly built
 * producer, unless the binding is scoped.
 */
package velbeno.words.leadgeneration.ui.recommend;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.AndroidResourceAdapter;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences;
import velbeno.words.leadgeneration.domain.CheckRecommendedProductsUseCase;
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;

public final class RecommendedBlockProducer_Factory implements Factory<RecommendedBlockProducer> {
  /**
   * Holds the CheckRecommendedProductsUseCase supplier, whose value becomes the producer's first
   * constructor argument.
   */
  private final Provider<CheckRecommendedProductsUseCase> syncDataUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<AndroidResourceAdapter> resourceAdapterProvider;

  private final Provider<LeadGenerationAnalytics> analyticsProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  private final Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider;

  public RecommendedBlockProducer_Factory(
      Provider<CheckRecommendedProductsUseCase> syncDataUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<AndroidResourceAdapter> resourceAdapterProvider,
      Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider) {
    this.syncDataUseCaseProvider = syncDataUseCaseProvider;
    this.routerProvider = routerProvider;
    this.resourceAdapterProvider = resourceAdapterProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.leadGenerationUserPreferencesProvider = leadGenerationUserPreferencesProvider;
  }

  @Override
  public RecommendedBlockProducer get() {
    // Each call resolves all six providers. An exception from any one of them stops construction,
    // and the providers after it are not called.
    return newInstance(syncDataUseCaseProvider.get(), routerProvider.get(), resourceAdapterProvider.get(), analyticsProvider.get(), featureRequestProvider.get(), leadGenerationUserPreferencesProvider.get());
  }

  public static RecommendedBlockProducer_Factory create(
      Provider<CheckRecommendedProductsUseCase> syncDataUseCaseProvider,
      Provider<MvpRouter> routerProvider, Provider<AndroidResourceAdapter> resourceAdapterProvider,
      Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider) {
    return new RecommendedBlockProducer_Factory(syncDataUseCaseProvider, routerProvider, resourceAdapterProvider, analyticsProvider, featureRequestProvider, leadGenerationUserPreferencesProvider);
  }

  /**
   * Takes the six dependencies in the producer constructor's order. Their types are all distinct,
   * so a reordering mistake shows up at compile time.
   */
  public static RecommendedBlockProducer newInstance(
      CheckRecommendedProductsUseCase syncDataUseCase, MvpRouter router,
      AndroidResourceAdapter resourceAdapter, LeadGenerationAnalytics analytics,
      LeadGenerationFeatureRequest featureRequest,
      LeadGenerationUserPreferences leadGenerationUserPreferences) {
    return new RecommendedBlockProducer(syncDataUseCase, router, resourceAdapter, analytics, featureRequest, leadGenerationUserPreferences);
  }
}
