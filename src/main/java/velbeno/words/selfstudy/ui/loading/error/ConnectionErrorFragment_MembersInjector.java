/*
 * Gives a ConnectionErrorFragment its single dependency. Each injectMembers call resolves an
 * MvpRouter from the stored provider and assigns it to the fragment's router field through
 * injectRouter.
 */
package velbeno.words.selfstudy.ui.loading.error;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.di.SelfStudyTabRouter;

public final class ConnectionErrorFragment_MembersInjector implements MembersInjector<ConnectionErrorFragment> {
  private final Provider<MvpRouter> routerProvider;

  public ConnectionErrorFragment_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ConnectionErrorFragment> create(
      Provider<MvpRouter> routerProvider) {
    return new ConnectionErrorFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ConnectionErrorFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The SelfStudyTabRouter qualifier selects which MvpRouter binding fills this field. It is the
   * same qualified binding that the ContentLoadingFragment injector uses.
   */
  @InjectedFieldSignature("velbeno.words.selfstudy.ui.loading.error.ConnectionErrorFragment.router")
  @SelfStudyTabRouter
  public static void injectRouter(ConnectionErrorFragment instance, MvpRouter router) {
    instance.router = router;
  }
}
