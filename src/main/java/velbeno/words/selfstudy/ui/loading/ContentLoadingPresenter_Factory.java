/*
 * Builds ContentLoadingPresenter instances from six providers held by the factory. create stores
 * the providers. Each get() call resolves every provider once and passes the results to
 * newInstance, which always runs the presenter constructor, so each get() yields a new presenter.
 * newInstance can also be called directly with objects that are already built, skipping the
 * providers.
 */
package velbeno.words.selfstudy.ui.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.CourseContentStore;
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences;
import velbeno.words.selfstudy.domain.courselevel.LoadCourseLevelUseCase;
import velbeno.words.selfstudy.domain.courselevel.SetPendingCourseLevelUseCase;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class ContentLoadingPresenter_Factory implements Factory<ContentLoadingPresenter> {
  private final Provider<SyncInteractor> syncInteractorProvider;

  private final Provider<SelfStudyPreferences> prefsProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<LoadCourseLevelUseCase> loadCourseLevelUseCaseProvider;

  private final Provider<SetPendingCourseLevelUseCase> setPendingCourseLevelUseCaseProvider;

  private final Provider<CourseContentStore> courseContentStoreProvider;

  /**
   * The providers are kept unresolved, so building the factory fetches nothing. The sync,
   * preference, use-case and content-store objects are only requested inside get().
   */
  public ContentLoadingPresenter_Factory(Provider<SyncInteractor> syncInteractorProvider,
      Provider<SelfStudyPreferences> prefsProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<LoadCourseLevelUseCase> loadCourseLevelUseCaseProvider,
      Provider<SetPendingCourseLevelUseCase> setPendingCourseLevelUseCaseProvider,
      Provider<CourseContentStore> courseContentStoreProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.loadCourseLevelUseCaseProvider = loadCourseLevelUseCaseProvider;
    this.setPendingCourseLevelUseCaseProvider = setPendingCourseLevelUseCaseProvider;
    this.courseContentStoreProvider = courseContentStoreProvider;
  }

  @Override
  public ContentLoadingPresenter get() {
    // Providers are resolved left to right in constructor-parameter order. If any of them throws,
    // the exception propagates out of get() and no presenter is built.
    return newInstance(syncInteractorProvider.get(), prefsProvider.get(), syncManagerProvider.get(), loadCourseLevelUseCaseProvider.get(), setPendingCourseLevelUseCaseProvider.get(), courseContentStoreProvider.get());
  }

  public static ContentLoadingPresenter_Factory create(
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<SelfStudyPreferences> prefsProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<LoadCourseLevelUseCase> loadCourseLevelUseCaseProvider,
      Provider<SetPendingCourseLevelUseCase> setPendingCourseLevelUseCaseProvider,
      Provider<CourseContentStore> courseContentStoreProvider) {
    return new ContentLoadingPresenter_Factory(syncInteractorProvider, prefsProvider, syncManagerProvider, loadCourseLevelUseCaseProvider, setPendingCourseLevelUseCaseProvider, courseContentStoreProvider);
  }

  /**
   * Takes ready-made objects, so other wiring can construct the presenter without providers. It
   * adds no null checks of its own and passes the six arguments straight to the constructor in the
   * same order.
   */
  public static ContentLoadingPresenter newInstance(SyncInteractor syncInteractor,
      SelfStudyPreferences prefs, CategorySyncManager syncManager,
      LoadCourseLevelUseCase loadCourseLevelUseCase,
      SetPendingCourseLevelUseCase setPendingCourseLevelUseCase,
      CourseContentStore courseContentStore) {
    return new ContentLoadingPresenter(syncInteractor, prefs, syncManager, loadCourseLevelUseCase, setPendingCourseLevelUseCase, courseContentStore);
  }
}
