/*
 * Builds TeacherIsLateUseCase objects for Dagger from a single LessonLauncherApi provider, which
 * is read on each get() and passed to the constructor through newInstance.
 */
package velbeno.words.lessonlauncher.domain.usecase.vimboxlesson;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.lessonlauncher.data.network.LessonLauncherApi;

public final class TeacherIsLateUseCase_Factory implements Factory<TeacherIsLateUseCase> {
  private final Provider<LessonLauncherApi> apiProvider;

  public TeacherIsLateUseCase_Factory(Provider<LessonLauncherApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeacherIsLateUseCase get() {
    // The API provider is queried on every call and a new use case is built each time, so this
    // factory keeps no state between get() calls.
    return newInstance(apiProvider.get());
  }

  public static TeacherIsLateUseCase_Factory create(Provider<LessonLauncherApi> apiProvider) {
    return new TeacherIsLateUseCase_Factory(apiProvider);
  }

  public static TeacherIsLateUseCase newInstance(LessonLauncherApi api) {
    return new TeacherIsLateUseCase(api);
  }
}
