/*
 * Fills the injectable members of an existing HomeworkShowcaseFragment in a fixed order: presenter
 * provider, then adapter, then error message formatter. The presenter is passed on as a Provider,
 * while the adapter and formatter are resolved with get during injection, so those two objects
 * exist as soon as injectMembers returns.
 */
package velbeno.words.homework.ui.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class HomeworkShowcaseFragment_MembersInjector implements MembersInjector<HomeworkShowcaseFragment> {
  private final Provider<HomeworkShowcasePresenter> presenterProvider;

  private final Provider<HomeWorkShowcaseAdapter> adapterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  public HomeworkShowcaseFragment_MembersInjector(
      Provider<HomeworkShowcasePresenter> presenterProvider,
      Provider<HomeWorkShowcaseAdapter> adapterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
  }

  public static MembersInjector<HomeworkShowcaseFragment> create(
      Provider<HomeworkShowcasePresenter> presenterProvider,
      Provider<HomeWorkShowcaseAdapter> adapterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider) {
    return new HomeworkShowcaseFragment_MembersInjector(presenterProvider, adapterProvider, errorMessageFormatterProvider);
  }

  @Override
  public void injectMembers(HomeworkShowcaseFragment instance) {
    // Delegates the presenter provider to MoxyBaseFragment_MembersInjector instead of assigning a
    // field here, and requests no presenter at this point.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
    injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
  }

  public static void injectAdapter(HomeworkShowcaseFragment instance, HomeWorkShowcaseAdapter adapter) {
    // Writes the field directly, which requires adapter to be non-private and reachable from this
    // package.
    instance.adapter = adapter;
  }

  public static void injectErrorMessageFormatter(HomeworkShowcaseFragment instance,
      ErrorMessageFormatter errorMessageFormatter) {
    // Same direct write for the formatter; it receives whatever value was resolved in
    // injectMembers.
    instance.errorMessageFormatter = errorMessageFormatter;
  }
}
