/*
 * Builds a LostActionPresenterDelegate for Dagger by passing it the ProfileStudentFeatureRequest
 * from a provider. create only wraps the provider, and each get resolves the request and calls the
 * constructor through newInstance.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class LostActionPresenterDelegate_Factory implements Factory<LostActionPresenterDelegate> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public LostActionPresenterDelegate_Factory(Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public LostActionPresenterDelegate get() {
    // The feature request is resolved on each call, so every delegate receives whatever object the
    // provider returns at that time.
    return newInstance(featureRequestProvider.get());
  }

  public static LostActionPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new LostActionPresenterDelegate_Factory(featureRequestProvider);
  }

  /**
   * Lets a caller holding a feature request skip the provider and construct the delegate directly.
   */
  public static LostActionPresenterDelegate newInstance(ProfileStudentFeatureRequest featureRequest) {
    return new LostActionPresenterDelegate(featureRequest);
  }
}
