/*
 * Builds LessonControlUseCase objects for Dagger. The factory holds providers for a
 * CategorySyncManager, the ProfileStudentApi and a SchoolProductsInfoUseCase. get() resolves all
 * three and hands them to newInstance, which calls the constructor. create() only stores the
 * providers, so no dependency is resolved until the first get().
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.data.network.ProfileStudentApi;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class LessonControlUseCase_Factory implements Factory<LessonControlUseCase> {
  /**
   * Resolving these providers is deferred to get(). Building this factory therefore never forces
   * the sync manager, API or products use case to exist.
   */
  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<ProfileStudentApi> profileStudentApiProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  public LessonControlUseCase_Factory(Provider<CategorySyncManager> syncManagerProvider,
      Provider<ProfileStudentApi> profileStudentApiProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.profileStudentApiProvider = profileStudentApiProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
  }

  @Override
  public LessonControlUseCase get() {
    // Arguments follow the constructor's order. Each call produces a fresh LessonControlUseCase;
    // any sharing comes from the binding that wraps this factory.
    return newInstance(syncManagerProvider.get(), profileStudentApiProvider.get(), productsInfoUseCaseProvider.get());
  }

  public static LessonControlUseCase_Factory create(Provider<CategorySyncManager> syncManagerProvider,
      Provider<ProfileStudentApi> profileStudentApiProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider) {
    return new LessonControlUseCase_Factory(syncManagerProvider, profileStudentApiProvider, productsInfoUseCaseProvider);
  }

  public static LessonControlUseCase newInstance(CategorySyncManager syncManager,
      ProfileStudentApi profileStudentApi, SchoolProductsInfoUseCase productsInfoUseCase) {
    return new LessonControlUseCase(syncManager, profileStudentApi, productsInfoUseCase);
  }
}
