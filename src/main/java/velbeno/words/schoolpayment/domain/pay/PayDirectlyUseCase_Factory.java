/*
 * Creates PayDirectlyUseCase objects from a SchoolPaymentApi and the SchoolPaymentFeatureRequest.
 * Both providers are held from construction and are resolved, API first, on every get() call.
 */
package velbeno.words.schoolpayment.domain.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;

public final class PayDirectlyUseCase_Factory implements Factory<PayDirectlyUseCase> {
  private final Provider<SchoolPaymentApi> apiProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  public PayDirectlyUseCase_Factory(Provider<SchoolPaymentApi> apiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    this.apiProvider = apiProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public PayDirectlyUseCase get() {
    // The request is looked up on each call, so a use case built later receives whatever request
    // the provider holds at that time, not one captured when the factory was made.
    return newInstance(apiProvider.get(), featureRequestProvider.get());
  }

  public static PayDirectlyUseCase_Factory create(Provider<SchoolPaymentApi> apiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    return new PayDirectlyUseCase_Factory(apiProvider, featureRequestProvider);
  }

  public static PayDirectlyUseCase newInstance(SchoolPaymentApi api,
      SchoolPaymentFeatureRequest featureRequest) {
    return new PayDirectlyUseCase(api, featureRequest);
  }
}
