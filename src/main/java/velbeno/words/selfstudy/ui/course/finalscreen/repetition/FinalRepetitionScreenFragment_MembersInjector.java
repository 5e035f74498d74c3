/*
 * Sets the presenter provider on a FinalRepetitionScreenFragment through Dagger's MembersInjector
 * contract. The fragment receives the Provider itself rather than a presenter, so a presenter is
 * built only when the fragment calls get on it.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinalRepetitionScreenFragment_MembersInjector implements MembersInjector<FinalRepetitionScreenFragment> {
  private final Provider<FinalRepetitionScreenPresenter> presenterProvider;

  public FinalRepetitionScreenFragment_MembersInjector(
      Provider<FinalRepetitionScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinalRepetitionScreenFragment> create(
      Provider<FinalRepetitionScreenPresenter> presenterProvider) {
    return new FinalRepetitionScreenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinalRepetitionScreenFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so it can run without an injector instance. It assigns the field directly, so the
   * field must be reachable from this package.
   */
  public static void injectPresenterProvider(FinalRepetitionScreenFragment instance,
      Provider<FinalRepetitionScreenPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
