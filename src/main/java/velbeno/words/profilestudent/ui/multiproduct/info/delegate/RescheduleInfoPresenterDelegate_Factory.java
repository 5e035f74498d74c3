/*
 * Builds RescheduleInfoPresenterDelegate objects by passing a router from the stored provider to
 * the constructor. Each get() resolves the provider again and returns a new delegate.
 */
package velbeno.words.profilestudent.ui.multiproduct.info.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleInfoPresenterDelegate_Factory
    implements Factory<RescheduleInfoPresenterDelegate> {
  private final Provider<MvpRouter> routerProvider;

  public RescheduleInfoPresenterDelegate_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RescheduleInfoPresenterDelegate get() {
    return newInstance(routerProvider.get());
  }

  public static RescheduleInfoPresenterDelegate_Factory create(
      Provider<MvpRouter> routerProvider) {
    // create only wraps the provider and resolves nothing.
    return new RescheduleInfoPresenterDelegate_Factory(routerProvider);
  }

  /**
   * newInstance lets a caller supply the router directly, without going through any provider.
   */
  public static RescheduleInfoPresenterDelegate newInstance(MvpRouter router) {
    return new RescheduleInfoPresenterDelegate(router);
  }
}
