/*
 * Sets the router on a TalksTopicsDetailPresenter that already exists, delegating to the base
 * presenter's injector. The router provider is resolved once per injectMembers call.
 */
package com.velbeno.talks.ui.topics.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksTopicsDetailPresenter_MembersInjector
    implements MembersInjector<TalksTopicsDetailPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TalksTopicsDetailPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TalksTopicsDetailPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new TalksTopicsDetailPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TalksTopicsDetailPresenter instance) {
    // The same router step that the presenter factory runs right after construction.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
