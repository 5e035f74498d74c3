/*
 * Builds PaymentFlowListenerImpl from the launch mode, a PaymentFlowProvider and a
 * CheckCreditProvider. The three providers are stored by create or the constructor, and each get
 * resolves them in field order and forwards the results to newInstance, which calls the listener
 * constructor.
 */
package velbeno.words.schoolpayment.ui.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.providers.CheckCreditProvider;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowProvider;

public final class PaymentFlowListenerImpl_Factory implements Factory<PaymentFlowListenerImpl> {
  private final Provider<SchoolPaymentLaunchMode> launchModeProvider;

  private final Provider<PaymentFlowProvider> flowControllerProvider;

  private final Provider<CheckCreditProvider> checkCreditProvider;

  public PaymentFlowListenerImpl_Factory(Provider<SchoolPaymentLaunchMode> launchModeProvider,
      Provider<PaymentFlowProvider> flowControllerProvider,
      Provider<CheckCreditProvider> checkCreditProvider) {
    this.launchModeProvider = launchModeProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.checkCreditProvider = checkCreditProvider;
  }

  @Override
  public PaymentFlowListenerImpl get() {
    // Nothing is cached: every call builds a new listener from whatever the launch mode, flow and
    // credit providers return right then.
    return newInstance(launchModeProvider.get(), flowControllerProvider.get(), checkCreditProvider.get());
  }

  public static PaymentFlowListenerImpl_Factory create(
      Provider<SchoolPaymentLaunchMode> launchModeProvider,
      Provider<PaymentFlowProvider> flowControllerProvider,
      Provider<CheckCreditProvider> checkCreditProvider) {
    return new PaymentFlowListenerImpl_Factory(launchModeProvider, flowControllerProvider, checkCreditProvider);
  }

  /**
   * For callers that already hold the three objects; the arguments go to the constructor unchanged
   * and in the same order.
   */
  public static PaymentFlowListenerImpl newInstance(SchoolPaymentLaunchMode launchMode,
      PaymentFlowProvider flowController, CheckCreditProvider checkCreditProvider) {
    return new PaymentFlowListenerImpl(launchMode, flowController, checkCreditProvider);
  }
}
