/*
 * Gives Dagger a way to build TalksPaymentPresenterDelegate objects, each holding a
 * ProfileStudentFeatureRequest that is resolved from the stored provider when get is called.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class TalksPaymentPresenterDelegate_Factory implements Factory<TalksPaymentPresenterDelegate> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public TalksPaymentPresenterDelegate_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public TalksPaymentPresenterDelegate get() {
    // Nothing is cached here, so every get resolves the provider again and creates another
    // delegate. Repeated calls give distinct delegates, though they may share one request object
    // if that provider is scoped.
    return newInstance(featureRequestProvider.get());
  }

  public static TalksPaymentPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new TalksPaymentPresenterDelegate_Factory(featureRequestProvider);
  }

  public static TalksPaymentPresenterDelegate newInstance(
      ProfileStudentFeatureRequest featureRequest) {
    return new TalksPaymentPresenterDelegate(featureRequest);
  }
}
