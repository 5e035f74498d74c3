/*
 * Fills a VimboxWebbasedHomeworkFragment after creation. The presenter Provider goes to the base
 * fragment's injector, and the error message formatter is written into the fragment's own field.
 */
package velbeno.schoollesson.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class VimboxWebbasedHomeworkFragment_MembersInjector implements MembersInjector<VimboxWebbasedHomeworkFragment> {
  /**
   * Passed on as a Provider, not an instance, so injection never builds the presenter.
   */
  private final Provider<VimboxWebBasedHomeworkPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  public VimboxWebbasedHomeworkFragment_MembersInjector(
      Provider<VimboxWebBasedHomeworkPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
  }

  /**
   * Static equivalent of the constructor with identical argument order.
   */
  public static MembersInjector<VimboxWebbasedHomeworkFragment> create(
      Provider<VimboxWebBasedHomeworkPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    return new VimboxWebbasedHomeworkFragment_MembersInjector(presenterProvider, errorMessageFormatterProvider);
  }

  @Override
  public void injectMembers(VimboxWebbasedHomeworkFragment instance) {
    // The superclass member is set before this class's own field.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
  }

  /**
   * Direct field write, usable without an injector instance; the fragment's field must be visible
   * from this package.
   */
  public static void injectErrorMessageFormatter(VimboxWebbasedHomeworkFragment instance,
      ErrorMessageFormatter errorMessageFormatter) {
    instance.errorMessageFormatter = errorMessageFormatter;
  }
}
