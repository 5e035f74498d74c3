/*
 * Builds a RegularLessonActionPresenterDelegate for Dagger by resolving a
 * ProfileStudentFeatureRequest and passing it to the constructor. create wraps the provider once,
 * get resolves it per call, and newInstance is the single place where the constructor is called.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class RegularLessonActionPresenterDelegate_Factory implements Factory<RegularLessonActionPresenterDelegate> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public RegularLessonActionPresenterDelegate_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public RegularLessonActionPresenterDelegate get() {
    // Each call asks the provider again, so a new delegate shares the request object only if the
    // provider returns the same instance.
    return newInstance(featureRequestProvider.get());
  }

  public static RegularLessonActionPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new RegularLessonActionPresenterDelegate_Factory(featureRequestProvider);
  }

  /**
   * Direct path for callers holding the request; both get and this method end in the same
   * constructor call.
   */
  public static RegularLessonActionPresenterDelegate newInstance(
      ProfileStudentFeatureRequest featureRequest) {
    return new RegularLessonActionPresenterDelegate(featureRequest);
  }
}
