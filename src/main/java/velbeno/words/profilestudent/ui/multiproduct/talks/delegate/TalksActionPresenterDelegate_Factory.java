/*
 * Supplies TalksActionPresenterDelegate objects to Dagger. The factory stores a provider of the
 * feature request, and each get call resolves it and hands the value to newInstance, which runs
 * the delegate's constructor.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class TalksActionPresenterDelegate_Factory implements Factory<TalksActionPresenterDelegate> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public TalksActionPresenterDelegate_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public TalksActionPresenterDelegate get() {
    // Asks the provider again on every call; whether the same feature request comes back depends
    // on how that provider is scoped.
    return newInstance(featureRequestProvider.get());
  }

  public static TalksActionPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    // Only wraps the provider; no feature request is obtained until get is called.
    return new TalksActionPresenterDelegate_Factory(featureRequestProvider);
  }

  /** Proxies {@link TalksActionPresenterDelegate#TalksActionPresenterDelegate(ProfileStudentFeatureRequest)}. */
  public static TalksActionPresenterDelegate newInstance(ProfileStudentFeatureRequest featureRequest) {
    return new TalksActionPresenterDelegate(featureRequest);
  }
}
