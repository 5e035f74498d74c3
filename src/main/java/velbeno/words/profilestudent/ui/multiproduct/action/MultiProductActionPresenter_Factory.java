/*
 * Creates a MultiProductActionPresenter through its no-argument constructor and then sets its
 * router from a provider. The router is set through MoxyBasePresenter_MembersInjector, so it is
 * assigned after construction and cannot be used inside the presenter's constructor.
 */
package velbeno.words.profilestudent.ui.multiproduct.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class MultiProductActionPresenter_Factory implements Factory<MultiProductActionPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public MultiProductActionPresenter_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MultiProductActionPresenter get() {
    // The instance must exist before injection, so newInstance runs first and the router is
    // resolved from its provider only afterwards.
    MultiProductActionPresenter instance = newInstance();
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static MultiProductActionPresenter_Factory create(Provider<MvpRouter> routerProvider) {
    return new MultiProductActionPresenter_Factory(routerProvider);
  }

  /**
   * Returns a presenter without a router; callers using this path must inject the router
   * themselves.
   */
  public static MultiProductActionPresenter newInstance() {
    return new MultiProductActionPresenter();
  }
}
