/*
 * Injects only the MvpRouter into an existing LandingPresenter. It delegates to the base
 * presenter's injector, so the router is stored through MoxyBasePresenter's own injection point.
 */
package velbeno.words.leadgeneration.ui.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class LandingPresenter_MembersInjector implements MembersInjector<LandingPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public LandingPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LandingPresenter> create(Provider<MvpRouter> routerProvider) {
    return new LandingPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(LandingPresenter instance) {
    // The router is taken from the provider at injection time, once per injectMembers call.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
