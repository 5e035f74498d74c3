/*
 * Supplies LessonLauncherLogoutListener instances to Dagger, wiring a FirebaseLogoutUseCase and
 * TeacherIsLateVisiblePreferences into each one. The listener takes the logout use case from this
 * package instead of Firebase types, so its Firebase access reaches it already wrapped in that use
 * case.
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateVisiblePreferences;

public final class LessonLauncherLogoutListener_Factory implements Factory<LessonLauncherLogoutListener> {
  private final Provider<FirebaseLogoutUseCase> logoutUseCaseProvider;

  private final Provider<TeacherIsLateVisiblePreferences> prefsProvider;

  public LessonLauncherLogoutListener_Factory(Provider<FirebaseLogoutUseCase> logoutUseCaseProvider,
      Provider<TeacherIsLateVisiblePreferences> prefsProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LessonLauncherLogoutListener get() {
    // The logout use case provider is read before the preferences provider. Both are read on every
    // call, and each call constructs a new listener.
    return newInstance(logoutUseCaseProvider.get(), prefsProvider.get());
  }

  public static LessonLauncherLogoutListener_Factory create(
      Provider<FirebaseLogoutUseCase> logoutUseCaseProvider,
      Provider<TeacherIsLateVisiblePreferences> prefsProvider) {
    return new LessonLauncherLogoutListener_Factory(logoutUseCaseProvider, prefsProvider);
  }

  public static LessonLauncherLogoutListener newInstance(FirebaseLogoutUseCase logoutUseCase,
      TeacherIsLateVisiblePreferences prefs) {
    return new LessonLauncherLogoutListener(logoutUseCase, prefs);
  }
}
