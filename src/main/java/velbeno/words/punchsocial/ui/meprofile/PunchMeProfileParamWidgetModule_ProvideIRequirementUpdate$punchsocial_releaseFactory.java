/*
 * Supplies a UserRequirementStorage by resolving PunchSocialMFR and passing it to the
 * PunchMeProfileParamWidgetModule singleton's ProvideIRequirementUpdate method. The static method
 * lets a caller that already holds a PunchSocialMFR build the value without a provider.
 */
package velbeno.words.punchsocial.ui.meprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage;
import velbeno.words.punchsocial.PunchSocialMFR;

public final class PunchMeProfileParamWidgetModule_ProvideIRequirementUpdate$punchsocial_releaseFactory implements Factory<UserRequirementStorage> {
  private final Provider<PunchSocialMFR> punchSocialMFRProvider;

  public PunchMeProfileParamWidgetModule_ProvideIRequirementUpdate$punchsocial_releaseFactory(
      Provider<PunchSocialMFR> punchSocialMFRProvider) {
    this.punchSocialMFRProvider = punchSocialMFRProvider;
  }

  @Override
  public UserRequirementStorage get() {
    // Asks the module again on each call; this class keeps no instance, so any sharing of the
    // storage depends on how the binding is scoped.
    return provideIRequirementUpdate$punchsocial_release(punchSocialMFRProvider.get());
  }

  public static PunchMeProfileParamWidgetModule_ProvideIRequirementUpdate$punchsocial_releaseFactory create(
      Provider<PunchSocialMFR> punchSocialMFRProvider) {
    return new PunchMeProfileParamWidgetModule_ProvideIRequirementUpdate$punchsocial_releaseFactory(punchSocialMFRProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * missing storage fails here rather than where it is later used.
   */
  public static UserRequirementStorage provideIRequirementUpdate$punchsocial_release(
      PunchSocialMFR punchSocialMFR) {
    return Preconditions.checkNotNullFromProvides(PunchMeProfileParamWidgetModule.INSTANCE.provideIRequirementUpdate$punchsocial_release(punchSocialMFR));
  }
}
