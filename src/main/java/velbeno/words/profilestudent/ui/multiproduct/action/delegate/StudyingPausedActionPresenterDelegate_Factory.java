/*
 * Builds a StudyingPausedActionPresenterDelegate with its no-argument constructor and then fills
 * two fields: a LessonControlUseCase and an MvpRouter. Both values come from providers held since
 * create and are resolved on every get. The field assignments go through the static methods of
 * StudyingPausedActionPresenterDelegate_MembersInjector, so this factory and that injector set the
 * fields the same way.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.domain.LessonControlUseCase;

public final class StudyingPausedActionPresenterDelegate_Factory implements Factory<StudyingPausedActionPresenterDelegate> {
  private final Provider<LessonControlUseCase> lessonControlUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  public StudyingPausedActionPresenterDelegate_Factory(
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.lessonControlUseCaseProvider = lessonControlUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StudyingPausedActionPresenterDelegate get() {
    // The fields cannot be set until the instance exists, so construction comes first and both
    // dependencies are still unset inside the delegate's constructor.
    StudyingPausedActionPresenterDelegate instance = newInstance();
    // The use case is assigned before the router; if resolving the router then throws, the partly
    // filled instance is never returned.
    StudyingPausedActionPresenterDelegate_MembersInjector.injectLessonControlUseCase(instance, lessonControlUseCaseProvider.get());
    StudyingPausedActionPresenterDelegate_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static StudyingPausedActionPresenterDelegate_Factory create(
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    return new StudyingPausedActionPresenterDelegate_Factory(lessonControlUseCaseProvider, routerProvider);
  }

  /**
   * Returns a delegate with both fields unset; a caller using this path must inject them, for
   * example through the members injector.
   */
  public static StudyingPausedActionPresenterDelegate newInstance() {
    return new StudyingPausedActionPresenterDelegate();
  }
}
