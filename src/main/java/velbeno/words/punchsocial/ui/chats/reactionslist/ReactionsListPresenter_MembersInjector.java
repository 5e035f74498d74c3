/*
 * Sets the router on an already constructed ReactionsListPresenter by delegating to the
 * MoxyBasePresenter field injector. This is the same step ReactionsListPresenter_Factory.get
 * performs after construction.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class ReactionsListPresenter_MembersInjector implements MembersInjector<ReactionsListPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public ReactionsListPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReactionsListPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new ReactionsListPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ReactionsListPresenter instance) {
    // A router is requested from the provider on each call.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
