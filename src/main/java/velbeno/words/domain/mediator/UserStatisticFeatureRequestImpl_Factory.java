/*
 * Builds UserStatisticFeatureRequestImpl objects for Dagger. get() resolves the single MvpRouter
 * provider and passes the router to newInstance, which calls the constructor, so every call
 * returns a new object.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class UserStatisticFeatureRequestImpl_Factory implements Factory<UserStatisticFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  public UserStatisticFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public UserStatisticFeatureRequestImpl get() {
    return newInstance(routerProvider.get());
  }

  public static UserStatisticFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider) {
    return new UserStatisticFeatureRequestImpl_Factory(routerProvider);
  }

  /**
   * Static, so the object can also be built outside Dagger from an existing router.
   */
  public static UserStatisticFeatureRequestImpl newInstance(MvpRouter router) {
    return new UserStatisticFeatureRequestImpl(router);
  }
}
