/*
 * Injects the router into a TalksMainPresenter that already exists. It repeats the step the
 * factory performs after construction, for presenters built through newInstance or elsewhere.
 */
package com.velbeno.talks.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksMainPresenter_MembersInjector
    implements MembersInjector<TalksMainPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TalksMainPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TalksMainPresenter> create(Provider<MvpRouter> routerProvider) {
    return new TalksMainPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TalksMainPresenter instance) {
    // Fetches a router from the provider on each injection and overwrites any router set before.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
