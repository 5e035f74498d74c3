/*
 * Dagger factory for HomeworkShowcaseInteractorImpl, wired from six dependencies. These are the
 * homework API, the offline resource repository, homework preferences, feature control, the
 * load-and-store use case and the offline cache manager. get resolves each provider once per call,
 * in constructor order, and newInstance always returns a new interactor. Several field names
 * differ from the types they supply, so the types, not the names, show what each slot holds.
 */
package velbeno.words.homework.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.homework.data.preferences.HomeworkPreferences;
import velbeno.words.homework.domain.offline.HomeworkResourceRepository;
import velbeno.words.homework.domain.offline.OfflineCacheManager;

public final class HomeworkShowcaseInteractorImpl_Factory implements Factory<HomeworkShowcaseInteractorImpl> {
  private final Provider<HomeworkApi> apiProvider;

  /**
   * Supplies a HomeworkResourceRepository, the same type the count sync job receives under another
   * name.
   */
  private final Provider<HomeworkResourceRepository> homeworkRepositoryProvider;

  /**
   * Supplies HomeworkPreferences even though it is named for user preferences.
   */
  private final Provider<HomeworkPreferences> userPreferencesProvider;

  /**
   * A Provider of FeatureControlProvider; get unwraps it once.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<HomeworkLoadAndStoreUseCase> storeUseCaseProvider;

  private final Provider<OfflineCacheManager> offlineCacheManagerProvider;

  public HomeworkShowcaseInteractorImpl_Factory(Provider<HomeworkApi> apiProvider,
      Provider<HomeworkResourceRepository> homeworkRepositoryProvider,
      Provider<HomeworkPreferences> userPreferencesProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<HomeworkLoadAndStoreUseCase> storeUseCaseProvider,
      Provider<OfflineCacheManager> offlineCacheManagerProvider) {
    this.apiProvider = apiProvider;
    this.homeworkRepositoryProvider = homeworkRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.featureControlProvider = featureControlProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.offlineCacheManagerProvider = offlineCacheManagerProvider;
  }

  @Override
  public HomeworkShowcaseInteractorImpl get() {
    // Resolution order matches the constructor: API, repository, preferences, feature control, use
    // case, cache manager. A failure in any provider aborts the call before the interactor is
    // built.
    return newInstance(apiProvider.get(), homeworkRepositoryProvider.get(), userPreferencesProvider.get(), featureControlProvider.get(), storeUseCaseProvider.get(), offlineCacheManagerProvider.get());
  }

  public static HomeworkShowcaseInteractorImpl_Factory create(
      Provider<HomeworkApi> apiProvider,
      Provider<HomeworkResourceRepository> homeworkRepositoryProvider,
      Provider<HomeworkPreferences> userPreferencesProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<HomeworkLoadAndStoreUseCase> storeUseCaseProvider,
      Provider<OfflineCacheManager> offlineCacheManagerProvider) {
    return new HomeworkShowcaseInteractorImpl_Factory(apiProvider, homeworkRepositoryProvider, userPreferencesProvider, featureControlProvider, storeUseCaseProvider, offlineCacheManagerProvider);
  }

  /**
   * All six arguments are positional and forwarded unchanged. Adding or reordering a constructor
   * parameter requires the same change here, in get and in the provider fields.
   */
  public static HomeworkShowcaseInteractorImpl newInstance(HomeworkApi api,
      HomeworkResourceRepository homeworkRepository, HomeworkPreferences userPreferences,
      FeatureControlProvider featureControlProvider, HomeworkLoadAndStoreUseCase storeUseCase,
      OfflineCacheManager offlineCacheManager) {
    return new HomeworkShowcaseInteractorImpl(api, homeworkRepository, userPreferences, featureControlProvider, storeUseCase, offlineCacheManager);
  }
}
