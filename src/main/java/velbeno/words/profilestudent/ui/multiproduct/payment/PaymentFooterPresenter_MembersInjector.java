/*
 * Sets the router on a PaymentFooterPresenter that already exists, through the base presenter's
 * injector. It does the same step as the factory's get().
 */
package velbeno.words.profilestudent.ui.multiproduct.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class PaymentFooterPresenter_MembersInjector
    implements MembersInjector<PaymentFooterPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public PaymentFooterPresenter_MembersInjector(
      Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentFooterPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new PaymentFooterPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PaymentFooterPresenter instance) {
    // The provider is resolved on every call, so repeated injection may set different router
    // objects.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
