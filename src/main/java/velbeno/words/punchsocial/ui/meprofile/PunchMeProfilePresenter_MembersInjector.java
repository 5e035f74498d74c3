/*
 * Sets only the router on an existing PunchMeProfilePresenter through the base-presenter injector.
 * This is the same step PunchMeProfilePresenter_Factory.get performs after construction, for
 * presenters created some other way.
 */
package velbeno.words.punchsocial.ui.meprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class PunchMeProfilePresenter_MembersInjector implements MembersInjector<PunchMeProfilePresenter> {
  private final Provider<MvpRouter> routerProvider;

  public PunchMeProfilePresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PunchMeProfilePresenter> create(Provider<MvpRouter> routerProvider) {
    return new PunchMeProfilePresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PunchMeProfilePresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
