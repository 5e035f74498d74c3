/*
 * Supplies DefaultPaymentPresenterDelegate objects to Dagger, each built from a
 * ProfileStudentFeatureRequest taken from the stored provider. get goes through the static
 * newInstance, so a change to the delegate's constructor must be mirrored in newInstance, and
 * create builds the factory from the provider.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class DefaultPaymentPresenterDelegate_Factory implements Factory<DefaultPaymentPresenterDelegate> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public DefaultPaymentPresenterDelegate_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public DefaultPaymentPresenterDelegate get() {
    // A new delegate is built on each call, and whether the request object is shared depends on
    // the provider's scope.
    return newInstance(featureRequestProvider.get());
  }

  public static DefaultPaymentPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new DefaultPaymentPresenterDelegate_Factory(featureRequestProvider);
  }

  public static DefaultPaymentPresenterDelegate newInstance(
      ProfileStudentFeatureRequest featureRequest) {
    return new DefaultPaymentPresenterDelegate(featureRequest);
  }
}
