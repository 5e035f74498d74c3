/*
 * Gives a ContentLoadingFragment its dependencies. injectMembers resolves one MvpRouter from its
 * provider and stores it in the fragment's router field. It then stores the presenter provider
 * itself rather than a presenter, so the fragment decides when get() is called. Each static inject
 * method writes one field directly, can be called on its own, and needs that field to be reachable
 * from this package.
 */
package velbeno.words.selfstudy.ui.loading;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.di.SelfStudyTabRouter;

public final class ContentLoadingFragment_MembersInjector implements MembersInjector<ContentLoadingFragment> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<ContentLoadingPresenter> presenterProvider;

  public ContentLoadingFragment_MembersInjector(Provider<MvpRouter> routerProvider,
      Provider<ContentLoadingPresenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentLoadingFragment> create(
      Provider<MvpRouter> routerProvider,
      Provider<ContentLoadingPresenter> presenterProvider) {
    return new ContentLoadingFragment_MembersInjector(routerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentLoadingFragment instance) {
    // The router is fetched now, so the binding that matches the SelfStudyTabRouter qualifier must
    // be resolvable when injection runs.
    injectRouter(instance, routerProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("velbeno.words.selfstudy.ui.loading.ContentLoadingFragment.router")
  @SelfStudyTabRouter
  public static void injectRouter(ContentLoadingFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectPresenterProvider(ContentLoadingFragment instance,
      Provider<ContentLoadingPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
