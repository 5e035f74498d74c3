/*
 * Sets the MvpRouter on an existing MembersListPresenter by delegating to the MoxyBasePresenter
 * injector. injectMembers reads routerProvider once per call, so injecting the same presenter
 * twice replaces its router with a second value from the provider.
 */
package velbeno.words.punchsocial.ui.chats.memberslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class MembersListPresenter_MembersInjector implements MembersInjector<MembersListPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public MembersListPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MembersListPresenter> create(Provider<MvpRouter> routerProvider) {
    return new MembersListPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MembersListPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
