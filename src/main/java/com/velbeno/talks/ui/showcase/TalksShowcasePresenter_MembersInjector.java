/*
 * Sets the router on an already constructed TalksShowcasePresenter through the Moxy base presenter
 * injector, resolving the router provider once for each injectMembers call; the factory performs
 * this same step itself after construction.
 */
package com.velbeno.talks.ui.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TalksShowcasePresenter_MembersInjector implements MembersInjector<TalksShowcasePresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TalksShowcasePresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TalksShowcasePresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new TalksShowcasePresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TalksShowcasePresenter instance) {
    // Does not touch any dependency that the constructor supplied.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
