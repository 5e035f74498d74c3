/*
 * Produces PaymentFooterPresenter objects. The presenter has no constructor dependencies, so its
 * only dependency is the router, which is set through the base presenter's injector after the
 * no-argument constructor runs.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class PaymentFooterPresenter_Factory
    implements Factory<PaymentFooterPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public PaymentFooterPresenter_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PaymentFooterPresenter get() {
    PaymentFooterPresenter instance = newInstance();
    // This is the only injection step here. A presenter made with newInstance alone has no router
    // set by this class.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static PaymentFooterPresenter_Factory create(
      Provider<MvpRouter> routerProvider) {
    // Each call to create returns a new factory, because this factory holds a provider and cannot
    // be one shared object.
    return new PaymentFooterPresenter_Factory(routerProvider);
  }

  public static PaymentFooterPresenter newInstance() {
    return new PaymentFooterPresenter();
  }
}
