/*
 * Creates CreateTalksProductUseCase objects that depend only on the SchoolPaymentFeatureRequest,
 * which is fetched from its provider on each get() call.
 */
package velbeno.words.schoolpayment.domain.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;

public final class CreateTalksProductUseCase_Factory implements Factory<CreateTalksProductUseCase> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  public CreateTalksProductUseCase_Factory(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public CreateTalksProductUseCase get() {
    // The request is read when get() runs, not at construction, so each new use case receives
    // whatever the provider returns at that moment.
    return newInstance(featureRequestProvider.get());
  }

  public static CreateTalksProductUseCase_Factory create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    return new CreateTalksProductUseCase_Factory(featureRequestProvider);
  }

  public static CreateTalksProductUseCase newInstance(
      SchoolPaymentFeatureRequest featureRequest) {
    return new CreateTalksProductUseCase(featureRequest);
  }
}
