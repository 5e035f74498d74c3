/*
 * Builds GetPricesUseCase for Dagger from three providers: the payment API, a
 * PaymentUserIdProvider and the current PaymentFlow. create or the constructor stores the
 * providers unchanged, and each get resolves all three in that order and passes them to
 * newInstance. newInstance is the only place the use case constructor is called, and it serves
 * callers who already hold the three objects.
 */
package velbeno.words.schoolpayment.domain.prices;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;
import velbeno.words.schoolpayment.data.providers.PaymentUserIdProvider;
import velbeno.words.schoolpayment.ui.flow.PaymentFlow;

public final class GetPricesUseCase_Factory implements Factory<GetPricesUseCase> {
  private final Provider<SchoolPaymentApi> apiProvider;

  private final Provider<PaymentUserIdProvider> paymentUserIdProvider;

  private final Provider<PaymentFlow> paymentFlowProvider;

  public GetPricesUseCase_Factory(Provider<SchoolPaymentApi> apiProvider,
      Provider<PaymentUserIdProvider> paymentUserIdProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    this.apiProvider = apiProvider;
    this.paymentUserIdProvider = paymentUserIdProvider;
    this.paymentFlowProvider = paymentFlowProvider;
  }

  @Override
  public GetPricesUseCase get() {
    // Nothing is cached: two calls return two distinct use cases, each built from what the three
    // providers return at that moment.
    return newInstance(apiProvider.get(), paymentUserIdProvider.get(), paymentFlowProvider.get());
  }

  public static GetPricesUseCase_Factory create(Provider<SchoolPaymentApi> apiProvider,
      Provider<PaymentUserIdProvider> paymentUserIdProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    return new GetPricesUseCase_Factory(apiProvider, paymentUserIdProvider, paymentFlowProvider);
  }

  /**
   * Bypasses the providers, and no null checks are made, so whatever is passed goes to the
   * constructor as it is.
   */
  public static GetPricesUseCase newInstance(SchoolPaymentApi api,
      PaymentUserIdProvider paymentUserIdProvider, PaymentFlow paymentFlow) {
    return new GetPricesUseCase(api, paymentUserIdProvider, paymentFlow);
  }
}
