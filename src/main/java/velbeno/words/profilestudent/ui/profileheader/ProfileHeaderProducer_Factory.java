/*
 * Builds ProfileHeaderProducer from three dependencies: a CheckIfCanShowSettingsUseCase,
 * CoreDebugSettings and a ProfileStudentFeatureRequest. The factory keeps one provider for each
 * dependency. On every call, get reads all three providers again and hands the values, in that
 * order, to newInstance, which calls the constructor.
 */
package velbeno.words.profilestudent.ui.profileheader;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.domain.CheckIfCanShowSettingsUseCase;

public final class ProfileHeaderProducer_Factory
    implements Factory<ProfileHeaderProducer> {
  private final Provider<CheckIfCanShowSettingsUseCase> userInfoUcProvider;
  private final Provider<CoreDebugSettings> debugPanelSettingsProvider;
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public ProfileHeaderProducer_Factory(Provider<CheckIfCanShowSettingsUseCase> provider,
                                       Provider<CoreDebugSettings> provider2, Provider<ProfileStudentFeatureRequest> provider3) {
    this.userInfoUcProvider = provider;
    this.debugPanelSettingsProvider = provider2;
    this.featureRequestProvider = provider3;
  }

  @Override
  public ProfileHeaderProducer get() {
    // Java evaluates the arguments left to right, so if the debug-settings provider throws, the
    // use case has already been obtained but no producer is built.
    return ProfileHeaderProducer_Factory.newInstance(this.userInfoUcProvider.get(), this.debugPanelSettingsProvider.get(), this.featureRequestProvider.get());
  }

  public static ProfileHeaderProducer_Factory create(Provider<CheckIfCanShowSettingsUseCase> provider,
                                                     Provider<CoreDebugSettings> provider2,
                                                     Provider<ProfileStudentFeatureRequest> provider3) {
    return new ProfileHeaderProducer_Factory(provider, provider2, provider3);
  }

  /**
   * Lets callers that already hold the three dependencies build the producer directly, without the
   * providers.
   */
  public static ProfileHeaderProducer newInstance(CheckIfCanShowSettingsUseCase checkIfCanShowSettingsUseCase,
                                                  CoreDebugSettings coreDebugSettings,
                                                  ProfileStudentFeatureRequest profileStudentFeatureRequest) {
    return new ProfileHeaderProducer(checkIfCanShowSettingsUseCase, coreDebugSettings, profileStudentFeatureRequest);
  }
}
