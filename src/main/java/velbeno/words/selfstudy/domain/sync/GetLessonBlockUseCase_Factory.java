/*
 * Creates GetLessonBlockUseCase objects that combine a CourseContentStore with a
 * CategorySyncManager. Both providers are held from construction. get() resolves the store first
 * and the sync manager second, and newInstance passes them to the constructor in that order.
 */
package velbeno.words.selfstudy.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.CourseContentStore;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class GetLessonBlockUseCase_Factory implements Factory<GetLessonBlockUseCase> {
  private final Provider<CourseContentStore> courseContentStoreProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  public GetLessonBlockUseCase_Factory(
      Provider<CourseContentStore> courseContentStoreProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    this.courseContentStoreProvider = courseContentStoreProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public GetLessonBlockUseCase get() {
    // Each call yields a new use case, built from whatever objects the two providers return at
    // that moment.
    return newInstance(courseContentStoreProvider.get(), syncManagerProvider.get());
  }

  public static GetLessonBlockUseCase_Factory create(
      Provider<CourseContentStore> courseContentStoreProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    return new GetLessonBlockUseCase_Factory(courseContentStoreProvider, syncManagerProvider);
  }

  /**
   * The parameter order here must match the use case constructor: store first, then sync manager.
   */
  public static GetLessonBlockUseCase newInstance(CourseContentStore courseContentStore,
      CategorySyncManager syncManager) {
    return new GetLessonBlockUseCase(courseContentStore, syncManager);
  }
}
