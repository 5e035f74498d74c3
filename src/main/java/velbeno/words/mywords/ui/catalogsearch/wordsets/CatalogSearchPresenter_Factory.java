/*
 * Creates CatalogSearchPresenter instances. Unlike MyWordsWidgetPresenter, the router is a
 * constructor argument rather than a field set after construction, so it is available inside the
 * constructor. get() resolves the router and interactor providers on each call and forwards them
 * to newInstance.
 */
package velbeno.words.mywords.ui.catalogsearch.wordsets;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.domain.catalogsearch.CatalogSearchInteractor;

public final class CatalogSearchPresenter_Factory implements Factory<CatalogSearchPresenter> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<CatalogSearchInteractor> interactorProvider;

  public CatalogSearchPresenter_Factory(
      Provider<MvpRouter> routerProvider,
      Provider<CatalogSearchInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CatalogSearchPresenter get() {
    return newInstance(routerProvider.get(), interactorProvider.get());
  }

  public static CatalogSearchPresenter_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<CatalogSearchInteractor> interactorProvider) {
    return new CatalogSearchPresenter_Factory(routerProvider, interactorProvider);
  }

  /**
   * Router comes before interactor, matching the presenter constructor.
   */
  public static CatalogSearchPresenter newInstance(
      MvpRouter router, CatalogSearchInteractor interactor) {
    return new CatalogSearchPresenter(router, interactor);
  }
}
