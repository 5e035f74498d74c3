/*
 * Supplies DefaultTalksInfoPresenterDelegate objects to Dagger. The constructor stores a provider
 * of the feature request. Each get call pulls a value from that provider and passes it to
 * newInstance, which calls the delegate's constructor.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class DefaultTalksInfoPresenterDelegate_Factory implements Factory<DefaultTalksInfoPresenterDelegate> {
  /**
   * Holds the provider itself rather than a resolved request, so nothing is fetched until get
   * runs.
   */
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public DefaultTalksInfoPresenterDelegate_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public DefaultTalksInfoPresenterDelegate get() {
    // Resolves the provider on every call, so each delegate receives whatever the provider returns
    // at that moment; the factory keeps no delegate of its own.
    return newInstance(featureRequestProvider.get());
  }

  public static DefaultTalksInfoPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new DefaultTalksInfoPresenterDelegate_Factory(featureRequestProvider);
  }

  /** Proxies {@link DefaultTalksInfoPresenterDelegate#DefaultTalksInfoPresenterDelegate(ProfileStudentFeatureRequest)}. */
  public static DefaultTalksInfoPresenterDelegate newInstance(ProfileStudentFeatureRequest featureRequest) {
    return new DefaultTalksInfoPresenterDelegate(featureRequest);
  }
}
