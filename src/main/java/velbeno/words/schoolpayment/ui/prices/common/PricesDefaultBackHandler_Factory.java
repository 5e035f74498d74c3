/*
 * Builds PricesDefaultBackHandler instances from a single dependency, the PaymentFlowListener.
 * get() asks the stored provider for a listener and passes it to newInstance, so each call yields
 * a new handler. newInstance can also be called directly with a listener already in hand.
 */
package velbeno.words.schoolpayment.ui.prices.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;

public final class PricesDefaultBackHandler_Factory implements Factory<PricesDefaultBackHandler> {
  private final Provider<PaymentFlowListener> paymentFlowListenerProvider;

  public PricesDefaultBackHandler_Factory(Provider<PaymentFlowListener> paymentFlowListenerProvider) {
    this.paymentFlowListenerProvider = paymentFlowListenerProvider;
  }

  @Override
  public PricesDefaultBackHandler get() {
    return newInstance(paymentFlowListenerProvider.get());
  }

  public static PricesDefaultBackHandler_Factory create(
      Provider<PaymentFlowListener> paymentFlowListenerProvider) {
    return new PricesDefaultBackHandler_Factory(paymentFlowListenerProvider);
  }

  public static PricesDefaultBackHandler newInstance(PaymentFlowListener paymentFlowListener) {
    return new PricesDefaultBackHandler(paymentFlowListener);
  }
}
