/*
 * Sets the router on a WebOnlyHomeWorkPresenter that already exists, through
 * MoxyBasePresenter_MembersInjector.injectRouter, and takes a fresh router from the provider on
 * each injectMembers call. It handles only the router; the constructor arguments supplied by
 * WebOnlyHomeWorkPresenter_Factory are not touched here.
 */
package velbeno.words.homework.ui.webhw;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class WebOnlyHomeWorkPresenter_MembersInjector
    implements MembersInjector<WebOnlyHomeWorkPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public WebOnlyHomeWorkPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WebOnlyHomeWorkPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new WebOnlyHomeWorkPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(WebOnlyHomeWorkPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
