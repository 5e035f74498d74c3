/*
 * Fills the injectable fields of a BaseNoMvpFragment. The constructor or create stores three
 * providers, and injectMembers reads them only when it is called. The presenter provider and the
 * error message formatter go through the base fragment's injector, and then mainRouter is set by
 * injectMainRouter in this class.
 */
package velbeno.words.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.mvp_base.BaseFragment_MembersInjector;
import velbeno.mvp_base.BaseNoMvpPresenter;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class BaseNoMvpFragment_MembersInjector implements MembersInjector<BaseNoMvpFragment> {
  private final Provider<BaseNoMvpPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<MvpRouter> mainRouterProvider;

  public BaseNoMvpFragment_MembersInjector(Provider<BaseNoMvpPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MvpRouter> mainRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.mainRouterProvider = mainRouterProvider;
  }

  public static MembersInjector<BaseNoMvpFragment> create(
      Provider<BaseNoMvpPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MvpRouter> mainRouterProvider) {
    return new BaseNoMvpFragment_MembersInjector(presenterProvider, errorMessageFormatterProvider, mainRouterProvider);
  }

  @Override
  public void injectMembers(BaseNoMvpFragment instance) {
    // Hands over the provider itself rather than calling get(), so this call obtains no presenter.
    // Base-class fields are set before this class's own router field.
    BaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseFragment_MembersInjector.injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
  }

  /**
   * Writes the field directly, so mainRouter must stay non-private and reachable from this
   * package, or this class stops compiling. No null check is made, so a null router is stored as
   * given.
   */
  public static void injectMainRouter(BaseNoMvpFragment instance, MvpRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }
}
