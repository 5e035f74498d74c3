/*
 * Dagger factory that builds a new AutoScheduleDebugSettingsImpl from the router provider on every
 * get() call, while newInstance builds one from a router given directly, with no provider.
 */
package velbeno.words.auto_schedule.data.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class AutoScheduleDebugSettingsImpl_Factory implements Factory<AutoScheduleDebugSettingsImpl> {
  private final Provider<MvpRouter> routerProvider;

  public AutoScheduleDebugSettingsImpl_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * The router is fetched from its provider at each call, not once at construction.
   */
  @Override
  public AutoScheduleDebugSettingsImpl get() {
    return newInstance(routerProvider.get());
  }

  public static AutoScheduleDebugSettingsImpl_Factory create(
      Provider<MvpRouter> routerProvider) {
    return new AutoScheduleDebugSettingsImpl_Factory(routerProvider);
  }

  public static AutoScheduleDebugSettingsImpl newInstance(MvpRouter router) {
    return new AutoScheduleDebugSettingsImpl(router);
  }
}
