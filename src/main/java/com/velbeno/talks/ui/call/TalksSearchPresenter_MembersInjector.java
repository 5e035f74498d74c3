/*
 * Sets the router on an already built TalksSearchPresenter by resolving its one provider and
 * delegating to the Moxy base-presenter injector; this repeats the post-construction step that
 * TalksSearchPresenter_Factory.get() performs.
 */
package com.velbeno.talks.ui.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksSearchPresenter_MembersInjector
    implements MembersInjector<TalksSearchPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TalksSearchPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TalksSearchPresenter> create(Provider<MvpRouter> routerProvider) {
    return new TalksSearchPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TalksSearchPresenter instance) {
    // The router is fetched on each injectMembers call, not when the injector is created.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
