/*
 * Builds a SelectKnowledgeLevelPresenter from seven providers, one for each constructor argument.
 * get takes one value from each provider and hands them to newInstance, which calls the
 * constructor. create is a static way to build the factory, and newInstance can also be called
 * directly with ready values. Nothing is cached, so each get creates a new presenter and asks
 * every provider again.
 */
package velbeno.words.leadgeneration.ui.selectlevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences;
import velbeno.words.leadgeneration.domain.SendEnglishLevelUseCase;

public final class SelectKnowledgeLevelPresenter_Factory implements Factory<SelectKnowledgeLevelPresenter> {
  /**
   * Provides the product id as a boxed Long, which is unboxed to long when passed to newInstance.
   * A null from this provider therefore throws a NullPointerException before the presenter is
   * built.
   */
  private final Provider<Long> productIdProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider;

  private final Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider;

  private final Provider<SendEnglishLevelUseCase> sendEnglishLevelUseCaseProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  public SelectKnowledgeLevelPresenter_Factory(
      Provider<Long> productIdProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<MvpRouter> routerProvider,
      Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider,
      Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelUseCaseProvider,
      Provider<StartAppInteractor> startAppInteractorProvider) {
    this.productIdProvider = productIdProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
    this.routerProvider = routerProvider;
    this.leadGenerationFeatureRequestProvider = leadGenerationFeatureRequestProvider;
    this.leadGenerationUserPreferencesProvider = leadGenerationUserPreferencesProvider;
    this.sendEnglishLevelUseCaseProvider = sendEnglishLevelUseCaseProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
  }

  @Override
  public SelectKnowledgeLevelPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order and
    // any side effects of their get methods happen in that order. If one provider throws,
    // construction stops before a presenter exists.
    return newInstance(productIdProvider.get(), contentLanguageManagerProvider.get(), routerProvider.get(), leadGenerationFeatureRequestProvider.get(), leadGenerationUserPreferencesProvider.get(), sendEnglishLevelUseCaseProvider.get(), startAppInteractorProvider.get());
  }

  /**
   * Only wraps the given providers; no provider is asked for a value until get is called.
   */
  public static SelectKnowledgeLevelPresenter_Factory create(
      Provider<Long> productIdProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<MvpRouter> routerProvider,
      Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider,
      Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelUseCaseProvider,
      Provider<StartAppInteractor> startAppInteractorProvider) {
    return new SelectKnowledgeLevelPresenter_Factory(productIdProvider, contentLanguageManagerProvider, routerProvider, leadGenerationFeatureRequestProvider, leadGenerationUserPreferencesProvider, sendEnglishLevelUseCaseProvider, startAppInteractorProvider);
  }

  /**
   * Takes the product id as a primitive long, so a caller that skips the providers must pass an
   * unboxed value. All arguments go unchanged and in the same order to the presenter constructor.
   */
  public static SelectKnowledgeLevelPresenter newInstance(long productId,
      ContentLanguageManager contentLanguageManager, MvpRouter router,
      LeadGenerationFeatureRequest leadGenerationFeatureRequest,
      LeadGenerationUserPreferences leadGenerationUserPreferences,
      SendEnglishLevelUseCase sendEnglishLevelUseCase, StartAppInteractor startAppInteractor) {
    return new SelectKnowledgeLevelPresenter(productId, contentLanguageManager, router, leadGenerationFeatureRequest, leadGenerationUserPreferences, sendEnglishLevelUseCase, startAppInteractor);
  }
}
