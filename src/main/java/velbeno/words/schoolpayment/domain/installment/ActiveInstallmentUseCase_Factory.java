/*
 * Creates ActiveInstallmentUseCase objects from three dependencies: the current PaymentFlow, the
 * InstallmentApi and the SchoolPaymentFeatureRequest. The factory keeps only the providers. Each
 * get() resolves all three again and passes them to newInstance, so whether objects are shared
 * depends on the providers given to create() or the constructor.
 */
package velbeno.words.schoolpayment.domain.installment;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.network.InstallmentApi;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;

public final class ActiveInstallmentUseCase_Factory
    implements Factory<ActiveInstallmentUseCase> {
  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<InstallmentApi> installmentApiProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  public ActiveInstallmentUseCase_Factory(
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<InstallmentApi> installmentApiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    this.paymentFlowProvider = paymentFlowProvider;
    this.installmentApiProvider = installmentApiProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public ActiveInstallmentUseCase get() {
    // The providers are queried in constructor order on every call. Whether the same PaymentFlow
    // or request comes back each time depends on how they are bound, not on this factory.
    return newInstance(paymentFlowProvider.get(), installmentApiProvider.get(), featureRequestProvider.get());
  }

  public static ActiveInstallmentUseCase_Factory create(
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<InstallmentApi> installmentApiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    return new ActiveInstallmentUseCase_Factory(paymentFlowProvider, installmentApiProvider, featureRequestProvider);
  }

  /**
   * A static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static ActiveInstallmentUseCase newInstance(PaymentFlow paymentFlow,
      InstallmentApi installmentApi, SchoolPaymentFeatureRequest featureRequest) {
    return new ActiveInstallmentUseCase(paymentFlow, installmentApi, featureRequest);
  }
}
