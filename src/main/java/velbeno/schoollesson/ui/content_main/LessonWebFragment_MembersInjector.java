/*
 * Injects an already constructed LessonWebFragment in two steps. The presenter provider goes
 * unresolved to the base fragment's injector, then an error message formatter is resolved from its
 * provider and stored in the fragment's field. create and the constructor only keep the providers
 * for later use.
 */
package velbeno.schoollesson.ui.content_main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.BaseNoMVPPresenter;
import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class LessonWebFragment_MembersInjector
    implements MembersInjector<LessonWebFragment> {
  /**
   * Typed to the base no-MVP presenter, so this fragment's presenter slot is filled with that
   * class rather than a screen-specific presenter.
   */
  private final Provider<BaseNoMVPPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  public LessonWebFragment_MembersInjector(
      Provider<BaseNoMVPPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
  }

  public static MembersInjector<LessonWebFragment> create(
      Provider<BaseNoMVPPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    return new LessonWebFragment_MembersInjector(presenterProvider, errorMessageFormatterProvider);
  }

  @Override
  public void injectMembers(LessonWebFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The formatter provider is queried on each injection, so every fragment gets whatever its
    // binding yields at that moment.
    injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
  }

  public static void injectErrorMessageFormatter(
      LessonWebFragment instance, ErrorMessageFormatter errorMessageFormatter) {
    // Plain field assignment. Callers may use it alone to set a formatter on a fragment without
    // the full injector.
    instance.errorMessageFormatter = errorMessageFormatter;
  }
}
