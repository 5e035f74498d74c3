/*
 * Fills the lessonControlUseCase and router fields of an existing
 * StudyingPausedActionPresenterDelegate. injectMembers resolves both providers and calls the two
 * static setters, which the matching factory also uses after construction, so both paths assign
 * the fields in one way. The setters write the fields directly, so those fields must be visible
 * from this package.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.domain.LessonControlUseCase;

public final class StudyingPausedActionPresenterDelegate_MembersInjector implements MembersInjector<StudyingPausedActionPresenterDelegate> {
  private final Provider<LessonControlUseCase> lessonControlUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  public StudyingPausedActionPresenterDelegate_MembersInjector(
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.lessonControlUseCaseProvider = lessonControlUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StudyingPausedActionPresenterDelegate> create(
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    return new StudyingPausedActionPresenterDelegate_MembersInjector(lessonControlUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(StudyingPausedActionPresenterDelegate instance) {
    // The use case is resolved and set before the router is resolved, so a failure in the router
    // provider leaves the use case already assigned.
    injectLessonControlUseCase(instance, lessonControlUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the value as given with no null check and overwrites any earlier value.
   */
  public static void injectLessonControlUseCase(
      StudyingPausedActionPresenterDelegate instance, LessonControlUseCase lessonControlUseCase) {
    instance.lessonControlUseCase = lessonControlUseCase;
  }

  /**
   * Writes the router field directly; it can be called on its own when only the router needs
   * replacing.
   */
  public static void injectRouter(StudyingPausedActionPresenterDelegate instance, MvpRouter router) {
    instance.router = router;
  }
}
