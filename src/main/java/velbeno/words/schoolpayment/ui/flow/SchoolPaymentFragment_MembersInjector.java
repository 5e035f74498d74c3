/*
 * Fills a SchoolPaymentFragment's three injectable fields: a LocalCiceroneManager stored in
 * routerProvider, the PaymentFlowListener stored in paymentFlow, and a DispatchingAndroidInjector
 * stored in dispatchingAndroidFragmentInjector. injectMembers resolves each provider once and
 * assigns the result through a matching static setter. The order does not matter, since each
 * setter writes exactly one field and reads none. The setters assign the fragment's fields
 * directly, so those fields must stay visible from this package.
 */
package velbeno.words.schoolpayment.ui.flow;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;
import velbeno.words.schoolpayment.util.LocalCiceroneManager;

public final class SchoolPaymentFragment_MembersInjector
    implements MembersInjector<SchoolPaymentFragment> {
  private final Provider<LocalCiceroneManager> routerProvider;

  private final Provider<PaymentFlowListener> paymentFlowProvider;

  /**
   * The injector is typed over Object, so it can dispatch injection to any object whose class has
   * an injector bound in the map it was built with.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider;

  public SchoolPaymentFragment_MembersInjector(Provider<LocalCiceroneManager> routerProvider,
      Provider<PaymentFlowListener> paymentFlowProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider) {
    this.routerProvider = routerProvider;
    this.paymentFlowProvider = paymentFlowProvider;
    this.dispatchingAndroidFragmentInjectorProvider = dispatchingAndroidFragmentInjectorProvider;
  }

  public static MembersInjector<SchoolPaymentFragment> create(
      Provider<LocalCiceroneManager> routerProvider,
      Provider<PaymentFlowListener> paymentFlowProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider) {
    return new SchoolPaymentFragment_MembersInjector(routerProvider, paymentFlowProvider, dispatchingAndroidFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SchoolPaymentFragment instance) {
    injectRouterProvider(instance, routerProvider.get());
    injectPaymentFlow(instance, paymentFlowProvider.get());
    injectDispatchingAndroidFragmentInjector(instance, dispatchingAndroidFragmentInjectorProvider.get());
  }

  public static void injectRouterProvider(SchoolPaymentFragment instance,
      LocalCiceroneManager routerProvider) {
    instance.routerProvider = routerProvider;
  }

  public static void injectPaymentFlow(SchoolPaymentFragment instance,
      PaymentFlowListener paymentFlow) {
    instance.paymentFlow = paymentFlow;
  }

  public static void injectDispatchingAndroidFragmentInjector(SchoolPaymentFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidFragmentInjector) {
    instance.dispatchingAndroidFragmentInjector = dispatchingAndroidFragmentInjector;
  }
}
