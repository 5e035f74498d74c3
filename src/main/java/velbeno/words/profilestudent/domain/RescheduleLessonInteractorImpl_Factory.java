/*
 * Builds RescheduleLessonInteractorImpl for Dagger from three dependencies: a
 * TeacherFreeTimeUseCase, the ProfileStudentApi and an UpdateFullUserInfoUseCase. get() resolves
 * all three and newInstance calls the constructor. TeacherFreeTimeUseCase sits in this same
 * package and, as its factory in this document shows, is itself built from a ProfileStudentApi.
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.data.network.ProfileStudentApi;
import velbeno.words.profilestudent.domain.student.UpdateFullUserInfoUseCase;

public final class RescheduleLessonInteractorImpl_Factory implements Factory<RescheduleLessonInteractorImpl> {
  /**
   * TeacherFreeTimeUseCase needs no import because it shares this package. Its own construction
   * requires the ProfileStudentApi.
   */
  private final Provider<TeacherFreeTimeUseCase> teacherFreeTimeUseCaseProvider;

  private final Provider<ProfileStudentApi> profileStudentApiProvider;

  private final Provider<UpdateFullUserInfoUseCase> updateFullUserInfoProvider;

  public RescheduleLessonInteractorImpl_Factory(
      Provider<TeacherFreeTimeUseCase> teacherFreeTimeUseCaseProvider,
      Provider<ProfileStudentApi> profileStudentApiProvider,
      Provider<UpdateFullUserInfoUseCase> updateFullUserInfoProvider) {
    this.teacherFreeTimeUseCaseProvider = teacherFreeTimeUseCaseProvider;
    this.profileStudentApiProvider = profileStudentApiProvider;
    this.updateFullUserInfoProvider = updateFullUserInfoProvider;
  }

  @Override
  public RescheduleLessonInteractorImpl get() {
    // Providers are resolved in parameter order, and every call builds a new interactor. Whether
    // the API instance here is the same object as the one inside the teacher free-time use case
    // depends on how that binding is scoped.
    return newInstance(teacherFreeTimeUseCaseProvider.get(), profileStudentApiProvider.get(), updateFullUserInfoProvider.get());
  }

  public static RescheduleLessonInteractorImpl_Factory create(
      Provider<TeacherFreeTimeUseCase> teacherFreeTimeUseCaseProvider,
      Provider<ProfileStudentApi> profileStudentApiProvider,
      Provider<UpdateFullUserInfoUseCase> updateFullUserInfoProvider) {
    return new RescheduleLessonInteractorImpl_Factory(teacherFreeTimeUseCaseProvider, profileStudentApiProvider, updateFullUserInfoProvider);
  }

  public static RescheduleLessonInteractorImpl newInstance(
      TeacherFreeTimeUseCase teacherFreeTimeUseCase, ProfileStudentApi profileStudentApi,
      UpdateFullUserInfoUseCase updateFullUserInfo) {
    return new RescheduleLessonInteractorImpl(teacherFreeTimeUseCase, profileStudentApi, updateFullUserInfo);
  }
}
