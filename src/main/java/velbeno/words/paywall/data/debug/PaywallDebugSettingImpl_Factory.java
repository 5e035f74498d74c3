/*
 * Supplies PaywallDebugSettingImpl to Dagger: the factory holds an MvpRouter provider, and each
 * get() resolves it and passes the router to newInstance.
 */
package velbeno.words.paywall.data.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class PaywallDebugSettingImpl_Factory implements Factory<PaywallDebugSettingImpl> {
  private final Provider<MvpRouter> routerProvider;

  public PaywallDebugSettingImpl_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PaywallDebugSettingImpl get() {
    // Nothing is cached here, so every call builds a new instance with whatever router the
    // provider returns at that moment.
    return newInstance(routerProvider.get());
  }

  public static PaywallDebugSettingImpl_Factory create(Provider<MvpRouter> routerProvider) {
    return new PaywallDebugSettingImpl_Factory(routerProvider);
  }

  public static PaywallDebugSettingImpl newInstance(MvpRouter router) {
    return new PaywallDebugSettingImpl(router);
  }
}
