/*
 * Produces GetTalksWidgetDataUseCase objects from three providers: one for
 * CheckRecommendedProductsUseCase, one for the lead generation feature request and one for enabled
 * features. create() only captures the providers. get() resolves all three and passes them through
 * newInstance(), which calls the use case constructor in the same order. Every get() call returns
 * a fresh use case, since nothing is cached here.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;

public final class GetTalksWidgetDataUseCase_Factory implements Factory<GetTalksWidgetDataUseCase> {
  private final Provider<CheckRecommendedProductsUseCase> checkRecommendedProductsUseCaseProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  private final Provider<EnabledFeaturesProvider> enabledFeaturesProvider;

  public GetTalksWidgetDataUseCase_Factory(
      Provider<CheckRecommendedProductsUseCase> checkRecommendedProductsUseCaseProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider) {
    this.checkRecommendedProductsUseCaseProvider = checkRecommendedProductsUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public GetTalksWidgetDataUseCase get() {
    // The first argument is itself a use case, so resolving it may in turn resolve its own
    // dependencies. All three values are fetched before the constructor runs.
    return newInstance(checkRecommendedProductsUseCaseProvider.get(), featureRequestProvider.get(), enabledFeaturesProvider.get());
  }

  public static GetTalksWidgetDataUseCase_Factory create(
      Provider<CheckRecommendedProductsUseCase> checkRecommendedProductsUseCaseProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider) {
    return new GetTalksWidgetDataUseCase_Factory(checkRecommendedProductsUseCaseProvider, featureRequestProvider, enabledFeaturesProvider);
  }

  public static GetTalksWidgetDataUseCase newInstance(
      CheckRecommendedProductsUseCase checkRecommendedProductsUseCase,
      LeadGenerationFeatureRequest featureRequest, EnabledFeaturesProvider enabledFeaturesProvider) {
    return new GetTalksWidgetDataUseCase(checkRecommendedProductsUseCase, featureRequest, enabledFeaturesProvider);
  }
}
