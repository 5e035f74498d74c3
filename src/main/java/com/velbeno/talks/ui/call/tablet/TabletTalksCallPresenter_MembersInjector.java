/*
 * Writes the router into an already constructed tablet call presenter through the base presenter's
 * injector, resolving the router provider on every injectMembers call.
 */
package com.velbeno.talks.ui.call.tablet;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TabletTalksCallPresenter_MembersInjector implements MembersInjector<TabletTalksCallPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TabletTalksCallPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {  
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TabletTalksCallPresenter> create(Provider<MvpRouter> routerProvider) {
    return new TabletTalksCallPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TabletTalksCallPresenter instance) {
    // Delegates to the base presenter's injector because the router field belongs to that base
    // type, not to this presenter class.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
