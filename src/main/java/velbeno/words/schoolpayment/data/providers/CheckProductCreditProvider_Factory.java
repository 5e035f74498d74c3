/*
 * Creates CheckProductCreditProvider for Dagger from a SchoolPaymentFeatureRequest. create and the
 * constructor only keep the provider, and get resolves it and hands the result to newInstance,
 * which gives a new credit provider per call.
 */
package velbeno.words.schoolpayment.data.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;

public final class CheckProductCreditProvider_Factory implements Factory<CheckProductCreditProvider> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  public CheckProductCreditProvider_Factory(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public CheckProductCreditProvider get() {
    return newInstance(featureRequestProvider.get());
  }

  public static CheckProductCreditProvider_Factory create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    return new CheckProductCreditProvider_Factory(featureRequestProvider);
  }

  /**
   * The feature request is the only dependency, so changing the credit provider's constructor
   * means changing this method and the provider field together.
   */
  public static CheckProductCreditProvider newInstance(
      SchoolPaymentFeatureRequest featureRequest) {
    return new CheckProductCreditProvider(featureRequest);
  }
}
