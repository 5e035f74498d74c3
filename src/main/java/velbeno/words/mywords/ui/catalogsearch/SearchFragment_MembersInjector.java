/*
 * Injects an existing SearchFragment in layers. First come the base fragment's presenter provider
 * and error message formatter, then the main router declared by the no-MVP base fragment, and last
 * the fragment's own router field. Both routers are MvpRouter values from separate providers, so
 * the two fields can hold different router instances. The constructor positions of
 * mainRouterProvider and routerProvider decide which router lands in which field.
 */
package velbeno.words.mywords.ui.catalogsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.mvp_base.BaseFragment_MembersInjector;
import velbeno.mvp_base.BaseNoMvpPresenter;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.ui.BaseNoMvpFragment_MembersInjector;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BaseNoMvpPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<MvpRouter> mainRouterProvider;

  private final Provider<MvpRouter> routerProvider;

  public SearchFragment_MembersInjector(
      Provider<BaseNoMvpPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MvpRouter> mainRouterProvider,
      Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<BaseNoMvpPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MvpRouter> mainRouterProvider,
      Provider<MvpRouter> routerProvider) {
    return new SearchFragment_MembersInjector(
        presenterProvider, errorMessageFormatterProvider, mainRouterProvider, routerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The presenter is passed as a provider, not an instance, leaving the base fragment to decide
    // when to obtain it.
    BaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseFragment_MembersInjector.injectErrorMessageFormatter(
        instance, errorMessageFormatterProvider.get());
    BaseNoMvpFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Plain field write, so the router field must stay accessible from this package.
   */
  public static void injectRouter(SearchFragment instance, MvpRouter router) {
    instance.router = router;
  }
}
