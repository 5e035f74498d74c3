/*
 * Builds PaywallFlowListenerImpl objects for injection. get() takes a PaywallFlowController from
 * the stored provider and passes it to newInstance, so each call returns a new listener wrapping
 * whatever controller the provider hands out.
 */
package velbeno.words.paywall.ui.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.paywall.ui.flow.controller.PaywallFlowController;

public final class PaywallFlowListenerImpl_Factory implements Factory<PaywallFlowListenerImpl> {
  private final Provider<PaywallFlowController> flowControllerProvider;

  public PaywallFlowListenerImpl_Factory(Provider<PaywallFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public PaywallFlowListenerImpl get() {
    // The controller is fetched on every call rather than when the factory is built, so whether
    // listeners share a controller depends on how that provider is scoped.
    return newInstance(flowControllerProvider.get());
  }

  public static PaywallFlowListenerImpl_Factory create(
      Provider<PaywallFlowController> flowControllerProvider) {
    return new PaywallFlowListenerImpl_Factory(flowControllerProvider);
  }

  public static PaywallFlowListenerImpl newInstance(PaywallFlowController flowController) {
    return new PaywallFlowListenerImpl(flowController);
  }
}
