/*
 * Supplies WordCardFeatureRequestImpl objects to Dagger, taking the MvpRouter from its provider on
 * each get call and handing it to the constructor through newInstance.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class WordCardFeatureRequestImpl_Factory implements Factory<WordCardFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  public WordCardFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public WordCardFeatureRequestImpl get() {
    return newInstance(routerProvider.get());
  }

  public static WordCardFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider) {
    return new WordCardFeatureRequestImpl_Factory(routerProvider);
  }

  /**
   * Being static, it needs neither a factory nor a provider and can be called with a router
   * already in hand.
   */
  public static WordCardFeatureRequestImpl newInstance(MvpRouter router) {
    return new WordCardFeatureRequestImpl(router);
  }
}
