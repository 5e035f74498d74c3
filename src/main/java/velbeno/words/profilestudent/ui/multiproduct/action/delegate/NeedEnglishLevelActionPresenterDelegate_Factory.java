/*
 * Builds a NeedEnglishLevelActionPresenterDelegate for Dagger with a ProfileStudentFeatureRequest
 * as its one constructor argument. The factory keeps the request provider from create and resolves
 * it on every get, so the delegate receives its dependency at construction rather than through
 * field injection.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class NeedEnglishLevelActionPresenterDelegate_Factory implements Factory<NeedEnglishLevelActionPresenterDelegate> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public NeedEnglishLevelActionPresenterDelegate_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public NeedEnglishLevelActionPresenterDelegate get() {
    // Resolves the provider just before construction; an exception thrown while building the
    // request surfaces here and no delegate is returned.
    return newInstance(featureRequestProvider.get());
  }

  public static NeedEnglishLevelActionPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new NeedEnglishLevelActionPresenterDelegate_Factory(featureRequestProvider);
  }

  /**
   * Constructs the delegate directly from a ready request, bypassing the provider.
   */
  public static NeedEnglishLevelActionPresenterDelegate newInstance(
      ProfileStudentFeatureRequest featureRequest) {
    return new NeedEnglishLevelActionPresenterDelegate(featureRequest);
  }
}
