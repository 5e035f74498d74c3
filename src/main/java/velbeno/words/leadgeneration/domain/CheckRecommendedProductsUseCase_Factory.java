/*
 * Builds CheckRecommendedProductsUseCase objects for dependency injection by pulling one value
 * from each of five providers and handing them to its constructor. create() wraps the providers
 * without resolving any of them. get() resolves all five on every call, and newInstance() takes
 * ready-made dependencies for callers that already hold them. The factory keeps no use case of its
 * own, so two calls to get() return two distinct use cases, each with whatever the providers
 * return at that moment.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class CheckRecommendedProductsUseCase_Factory implements Factory<CheckRecommendedProductsUseCase> {
  /**
   * The five provider fields are final and set once in the constructor, in the same order as the
   * use case's constructor parameters.
   */
  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<LeadGenerationUserPreferences> userPreferencesProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  private final Provider<UserMobileProfileInfoUseCase> userInfoUseCaseProvider;

  private final Provider<RecommendedProductsUseCase> recommendedProductsUseCaseProvider;

  public CheckRecommendedProductsUseCase_Factory(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<LeadGenerationUserPreferences> userPreferencesProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoUseCaseProvider,
      Provider<RecommendedProductsUseCase> recommendedProductsUseCaseProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.recommendedProductsUseCaseProvider = recommendedProductsUseCaseProvider;
  }

  @Override
  public CheckRecommendedProductsUseCase get() {
    // Providers are resolved left to right in constructor-parameter order, so a provider that
    // throws stops the chain before later ones are touched, and no use case is created.
    return newInstance(syncManagerProvider.get(), userPreferencesProvider.get(), featureRequestProvider.get(), userInfoUseCaseProvider.get(), recommendedProductsUseCaseProvider.get());
  }

  public static CheckRecommendedProductsUseCase_Factory create(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<LeadGenerationUserPreferences> userPreferencesProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoUseCaseProvider,
      Provider<RecommendedProductsUseCase> recommendedProductsUseCaseProvider) {
    return new CheckRecommendedProductsUseCase_Factory(syncManagerProvider, userPreferencesProvider, featureRequestProvider, userInfoUseCaseProvider, recommendedProductsUseCaseProvider);
  }

  public static CheckRecommendedProductsUseCase newInstance(
      CategorySyncManager syncManager, LeadGenerationUserPreferences userPreferences,
      LeadGenerationFeatureRequest featureRequest, UserMobileProfileInfoUseCase userInfoUseCase,
      RecommendedProductsUseCase recommendedProductsUseCase) {
    // get() ends here, so a change to the use case's constructor signature must be mirrored in
    // this method, in get(), and in the factory constructor and create().
    return new CheckRecommendedProductsUseCase(syncManager, userPreferences, featureRequest, userInfoUseCase, recommendedProductsUseCase);
  }
}
