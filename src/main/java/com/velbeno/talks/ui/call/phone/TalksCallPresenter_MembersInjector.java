/*
 * Sets only the router on an existing TalksCallPresenter, resolving the provider once per
 * injectMembers call. This is the same post-construction step that
 * TalksCallPresenter_Factory.get() performs, and it can also cover presenters built through
 * newInstance.
 */
package com.velbeno.talks.ui.call.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksCallPresenter_MembersInjector implements MembersInjector<TalksCallPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TalksCallPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TalksCallPresenter> create(Provider<MvpRouter> routerProvider) {
    return new TalksCallPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TalksCallPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
