/*
 * Builds a PaySuccessPresenter from a product id and a PaymentFlowListener, taking both from their
 * providers afresh on every get call.
 */
package velbeno.words.schoolpayment.ui.result;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;

public final class PaySuccessPresenter_Factory implements Factory<PaySuccessPresenter> {
  private final Provider<Long> productIdProvider;

  private final Provider<PaymentFlowListener> flowListenerProvider;

  public PaySuccessPresenter_Factory(
      Provider<Long> productIdProvider,
      Provider<PaymentFlowListener> flowListenerProvider) {
    this.productIdProvider = productIdProvider;
    this.flowListenerProvider = flowListenerProvider;
  }

  @Override
  public PaySuccessPresenter get() {
    // The Long from the provider is unboxed into the long parameter of newInstance, so a null id
    // throws NullPointerException at this point.
    return newInstance(productIdProvider.get(), flowListenerProvider.get());
  }

  public static PaySuccessPresenter_Factory create(
      Provider<Long> productIdProvider,
      Provider<PaymentFlowListener> flowListenerProvider) {
    return new PaySuccessPresenter_Factory(productIdProvider, flowListenerProvider);
  }

  /**
   * Takes ready values, for callers that build the presenter without going through providers.
   */
  public static PaySuccessPresenter newInstance(long productId, PaymentFlowListener flowListener) {
    return new PaySuccessPresenter(productId, flowListener);
  }
}
