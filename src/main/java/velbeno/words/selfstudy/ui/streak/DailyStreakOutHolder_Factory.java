/*
 * Supplies DailyStreakOutHolder instances built around an MvpRouter. get() resolves the router
 * from the stored provider on each call and passes it to newInstance, which only invokes the
 * constructor. create wraps a provider in a new factory.
 */
package velbeno.words.selfstudy.ui.streak;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class DailyStreakOutHolder_Factory implements Factory<DailyStreakOutHolder> {
  private final Provider<MvpRouter> routerProvider;

  public DailyStreakOutHolder_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public DailyStreakOutHolder get() {
    return newInstance(routerProvider.get());
  }

  public static DailyStreakOutHolder_Factory create(Provider<MvpRouter> routerProvider) {
    return new DailyStreakOutHolder_Factory(routerProvider);
  }

  public static DailyStreakOutHolder newInstance(MvpRouter router) {
    return new DailyStreakOutHolder(router);
  }
}
