/*
 * Provides ConfirmPresenter objects for Dagger, built from the payment flow listener and the
 * feature request. get resolves both providers at call time and passes them to newInstance, the
 * one place where the presenter constructor is called. ConfirmFragment_MembersInjector hands a
 * ConfirmPresenter provider to the base fragment, which controls when presenters are actually
 * requested.
 */
package velbeno.words.schoolpayment.ui.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener;

public final class ConfirmPresenter_Factory implements Factory<ConfirmPresenter> {
  private final Provider<PaymentFlowListener> flowListenerProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  public ConfirmPresenter_Factory(Provider<PaymentFlowListener> flowListenerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    this.flowListenerProvider = flowListenerProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public ConfirmPresenter get() {
    // Each call builds a new presenter; nothing here reuses one between calls.
    return newInstance(flowListenerProvider.get(), featureRequestProvider.get());
  }

  public static ConfirmPresenter_Factory create(Provider<PaymentFlowListener> flowListenerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    return new ConfirmPresenter_Factory(flowListenerProvider, featureRequestProvider);
  }

  public static ConfirmPresenter newInstance(PaymentFlowListener flowListener,
      SchoolPaymentFeatureRequest featureRequest) {
    return new ConfirmPresenter(flowListener, featureRequest);
  }
}
