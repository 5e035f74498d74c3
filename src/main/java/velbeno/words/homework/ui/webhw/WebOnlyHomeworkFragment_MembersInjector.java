/*
 * Fills two dependencies on a WebOnlyHomeworkFragment that already exists: the presenter provider
 * and the error message formatter. injectMembers passes the presenter provider itself, not a
 * presenter, to MoxyBaseFragment_MembersInjector.injectPresenterProvider, so no presenter is built
 * during injection. The formatter, by contrast, is fetched from its provider once per call and
 * stored directly in the fragment.
 */
package velbeno.words.homework.ui.webhw;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class WebOnlyHomeworkFragment_MembersInjector
    implements MembersInjector<WebOnlyHomeworkFragment> {
  private final Provider<WebOnlyHomeWorkPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  public WebOnlyHomeworkFragment_MembersInjector(
      Provider<WebOnlyHomeWorkPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
  }

  public static MembersInjector<WebOnlyHomeworkFragment> create(
      Provider<WebOnlyHomeWorkPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    return new WebOnlyHomeworkFragment_MembersInjector(
        presenterProvider, errorMessageFormatterProvider);
  }

  @Override
  public void injectMembers(WebOnlyHomeworkFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
  }

  public static void injectErrorMessageFormatter(
      WebOnlyHomeworkFragment instance, ErrorMessageFormatter errorMessageFormatter) {
    // This is a plain field assignment, so errorMessageFormatter must stay non-private for this
    // class to reach it. A later injection replaces any earlier value.
    instance.errorMessageFormatter = errorMessageFormatter;
  }
}
