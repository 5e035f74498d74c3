/*
 * Dagger factory that builds HomeworkCountSyncJob from seven dependencies. These are the new-count
 * interactor, homework preferences, the offline resource repository, the homework API, the
 * load-and-store use case, feature control and the platform check. get resolves every provider
 * once per call and hands the values, in constructor order, to newInstance, which always creates a
 * new job. create builds a factory from the same seven providers without resolving any of them.
 */
package velbeno.words.homework.domain;

import com.velbeno.vimbox_hw.domain.PlatformCheckUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.homework.data.preferences.HomeworkPreferences;
import velbeno.words.homework.domain.offline.HomeworkResourceRepository;

public final class HomeworkCountSyncJob_Factory implements Factory<HomeworkCountSyncJob> {
  private final Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider;

  private final Provider<HomeworkPreferences> homeworkPreferencesProvider;

  private final Provider<HomeworkResourceRepository> homeworkResourceRepositoryProvider;

  private final Provider<HomeworkApi> apiProvider;

  private final Provider<HomeworkLoadAndStoreUseCase> storeUseCaseProvider;

  /**
   * Despite its name this field is a Provider wrapping FeatureControlProvider; get unwraps it, and
   * newInstance receives the FeatureControlProvider itself.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<PlatformCheckUsecase> platformCheckUsecaseProvider;

  public HomeworkCountSyncJob_Factory(
      Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider,
      Provider<HomeworkPreferences> homeworkPreferencesProvider,
      Provider<HomeworkResourceRepository> homeworkResourceRepositoryProvider,
      Provider<HomeworkApi> apiProvider,
      Provider<HomeworkLoadAndStoreUseCase> storeUseCaseProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<PlatformCheckUsecase> platformCheckUsecaseProvider) {
    this.newHomeworkCountInteractorProvider = newHomeworkCountInteractorProvider;
    this.homeworkPreferencesProvider = homeworkPreferencesProvider;
    this.homeworkResourceRepositoryProvider = homeworkResourceRepositoryProvider;
    this.apiProvider = apiProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.featureControlProvider = featureControlProvider;
    this.platformCheckUsecaseProvider = platformCheckUsecaseProvider;
  }

  @Override
  public HomeworkCountSyncJob get() {
    // All seven providers are resolved eagerly here, so any dependency that fails to build makes
    // the whole get call fail before the job exists.
    return newInstance(newHomeworkCountInteractorProvider.get(), homeworkPreferencesProvider.get(), homeworkResourceRepositoryProvider.get(), apiProvider.get(), storeUseCaseProvider.get(), featureControlProvider.get(), platformCheckUsecaseProvider.get());
  }

  public static HomeworkCountSyncJob_Factory create(
      Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider,
      Provider<HomeworkPreferences> homeworkPreferencesProvider,
      Provider<HomeworkResourceRepository> homeworkResourceRepositoryProvider,
      Provider<HomeworkApi> apiProvider,
      Provider<HomeworkLoadAndStoreUseCase> storeUseCaseProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<PlatformCheckUsecase> platformCheckUsecaseProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new HomeworkCountSyncJob_Factory(newHomeworkCountInteractorProvider, homeworkPreferencesProvider, homeworkResourceRepositoryProvider, apiProvider, storeUseCaseProvider, featureControlProvider, platformCheckUsecaseProvider);
  }

  /**
   * Seven positional arguments, several with unrelated types, map one to one onto the
   * HomeworkCountSyncJob constructor. Reordering parameters here or there must be done in both
   * places. The featureControlProvider parameter is a resolved FeatureControlProvider, not a javax
   * Provider.
   */
  public static HomeworkCountSyncJob newInstance(
      NewHomeworkCountInteractor newHomeworkCountInteractor,
      HomeworkPreferences homeworkPreferences,
      HomeworkResourceRepository homeworkResourceRepository, HomeworkApi api,
      HomeworkLoadAndStoreUseCase storeUseCase, FeatureControlProvider featureControlProvider,
      PlatformCheckUsecase platformCheckUsecase) {
    return new HomeworkCountSyncJob(newHomeworkCountInteractor, homeworkPreferences, homeworkResourceRepository, api, storeUseCase, featureControlProvider, platformCheckUsecase);
  }
}
