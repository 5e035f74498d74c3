/*
 * Sets the router on an already constructed PunchProfilePresenter by passing a value freshly taken
 * from the stored provider to MoxyBasePresenter_MembersInjector.injectRouter on each injectMembers
 * call. This is the same step PunchProfilePresenter_Factory.get applies after construction.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class PunchProfilePresenter_MembersInjector implements MembersInjector<PunchProfilePresenter> {
  private final Provider<MvpRouter> routerProvider;

  public PunchProfilePresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PunchProfilePresenter> create(Provider<MvpRouter> routerProvider) {
    return new PunchProfilePresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PunchProfilePresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
