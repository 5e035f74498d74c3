/*
 * Sets the router on an existing TalksButtonPresenter through the Moxy base presenter injector,
 * resolving the router provider once per injectMembers call.
 */
package com.velbeno.talks.ui.talksbutton;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksButtonPresenter_MembersInjector implements MembersInjector<TalksButtonPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TalksButtonPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TalksButtonPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new TalksButtonPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TalksButtonPresenter instance) {
    // Only the base-class router is written; the use case, dialog screen provider, feature request
    // and analytics all come from the constructor.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
