/*
 * Assembles LeadGenerationFeatureApiImpl from seven providers, which it treats in two ways. The
 * LeadgenApi and UserAccountManager providers are resolved on each get() call and their values
 * passed in. The other five providers are passed to the impl unresolved, so the impl decides when,
 * and how often, to obtain the recommended-block component factory, the two unwidgets and the two
 * use cases. create() stores the providers and newInstance() mirrors the impl constructor, so
 * changing that constructor means changing both.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.leadgeneration.data.network.LeadgenApi;
import velbeno.words.leadgeneration.di.RecommendedBlockComponent;
import velbeno.words.leadgeneration.ui.recommend.RecommendedBlockUnwidget;
import velbeno.words.leadgeneration.ui.widgets.EntryLessonUnwidget;

public final class LeadGenerationFeatureApiImpl_Factory implements Factory<LeadGenerationFeatureApiImpl> {
  /**
   * This provider is held and forwarded as a provider rather than a value, so no
   * RecommendedBlockComponent.Factory is obtained when the impl is constructed.
   */
  private final Provider<RecommendedBlockComponent.Factory> recommendedBlockComponentProvider;

  private final Provider<RecommendedBlockUnwidget> recommendedBlockUnwidgetProvider;

  private final Provider<EntryLessonUnwidget> entryLessonWidgetProvider;

  private final Provider<GetTalksWidgetDataUseCase> getTalksWidgetDataUseCaseProvider;

  private final Provider<CheckRecommendedProductsUseCase> recommendedProductsProvider;

  /**
   * This is one of only two providers resolved inside get(); the other is the user account manager
   * provider.
   */
  private final Provider<LeadgenApi> apiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public LeadGenerationFeatureApiImpl_Factory(
      Provider<RecommendedBlockComponent.Factory> recommendedBlockComponentProvider,
      Provider<RecommendedBlockUnwidget> recommendedBlockUnwidgetProvider,
      Provider<EntryLessonUnwidget> entryLessonWidgetProvider,
      Provider<GetTalksWidgetDataUseCase> getTalksWidgetDataUseCaseProvider,
      Provider<CheckRecommendedProductsUseCase> recommendedProductsProvider,
      Provider<LeadgenApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.recommendedBlockComponentProvider = recommendedBlockComponentProvider;
    this.recommendedBlockUnwidgetProvider = recommendedBlockUnwidgetProvider;
    this.entryLessonWidgetProvider = entryLessonWidgetProvider;
    this.getTalksWidgetDataUseCaseProvider = getTalksWidgetDataUseCaseProvider;
    this.recommendedProductsProvider = recommendedProductsProvider;
    this.apiProvider = apiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public LeadGenerationFeatureApiImpl get() {
    // The arguments are mixed: the first five are Provider objects passed as they are, and the
    // last two are resolved values. For example, calling get() twice obtains two LeadgenApi values
    // and two UserAccountManager values from their providers, but no recommended-block unwidget,
    // entry lesson unwidget or use case at all until the impl asks for one.
    return newInstance(recommendedBlockComponentProvider, recommendedBlockUnwidgetProvider, entryLessonWidgetProvider, getTalksWidgetDataUseCaseProvider, recommendedProductsProvider, apiProvider.get(), userAccountManagerProvider.get());
  }

  public static LeadGenerationFeatureApiImpl_Factory create(
      Provider<RecommendedBlockComponent.Factory> recommendedBlockComponentProvider,
      Provider<RecommendedBlockUnwidget> recommendedBlockUnwidgetProvider,
      Provider<EntryLessonUnwidget> entryLessonWidgetProvider,
      Provider<GetTalksWidgetDataUseCase> getTalksWidgetDataUseCaseProvider,
      Provider<CheckRecommendedProductsUseCase> recommendedProductsProvider,
      Provider<LeadgenApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new LeadGenerationFeatureApiImpl_Factory(recommendedBlockComponentProvider, recommendedBlockUnwidgetProvider, entryLessonWidgetProvider, getTalksWidgetDataUseCaseProvider, recommendedProductsProvider, apiProvider, userAccountManagerProvider);
  }

  /**
   * Takes five providers and two plain values in the impl constructor's order. Passing a resolved
   * object where a provider is expected won't compile, which keeps the two kinds apart.
   */
  public static LeadGenerationFeatureApiImpl newInstance(
      Provider<RecommendedBlockComponent.Factory> recommendedBlockComponentProvider,
      Provider<RecommendedBlockUnwidget> recommendedBlockUnwidgetProvider,
      Provider<EntryLessonUnwidget> entryLessonWidgetProvider,
      Provider<GetTalksWidgetDataUseCase> getTalksWidgetDataUseCaseProvider,
      Provider<CheckRecommendedProductsUseCase> recommendedProductsProvider, LeadgenApi api,
      UserAccountManager userAccountManager) {
    return new LeadGenerationFeatureApiImpl(recommendedBlockComponentProvider, recommendedBlockUnwidgetProvider, entryLessonWidgetProvider, getTalksWidgetDataUseCaseProvider, recommendedProductsProvider, api, userAccountManager);
  }
}
