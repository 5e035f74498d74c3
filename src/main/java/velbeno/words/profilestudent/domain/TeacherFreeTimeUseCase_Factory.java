/*
 * Builds TeacherFreeTimeUseCase for Dagger from a single ProfileStudentApi. get() resolves the
 * provider and calls the constructor through newInstance.
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.data.network.ProfileStudentApi;

public final class TeacherFreeTimeUseCase_Factory implements Factory<TeacherFreeTimeUseCase> {
  private final Provider<ProfileStudentApi> profileStudentApiProvider;

  public TeacherFreeTimeUseCase_Factory(Provider<ProfileStudentApi> profileStudentApiProvider) {
    this.profileStudentApiProvider = profileStudentApiProvider;
  }

  @Override
  public TeacherFreeTimeUseCase get() {
    // Resolved on every call, so each use case gets the API instance the provider currently
    // returns. This factory does no caching.
    return newInstance(profileStudentApiProvider.get());
  }

  public static TeacherFreeTimeUseCase_Factory create(
      Provider<ProfileStudentApi> profileStudentApiProvider) {
    return new TeacherFreeTimeUseCase_Factory(profileStudentApiProvider);
  }

  public static TeacherFreeTimeUseCase newInstance(ProfileStudentApi profileStudentApi) {
    return new TeacherFreeTimeUseCase(profileStudentApi);
  }
}
