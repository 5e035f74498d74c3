/*
 * Has the same shape as the ProvideIRequirementUpdate factory but calls the module's
 * ProvideIRequirementUpdateInterest method, so the two factories can hand out different
 * UserRequirementStorage objects built from the same PunchSocialMFR.
 */
package velbeno.words.punchsocial.ui.meprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage;
import velbeno.words.punchsocial.PunchSocialMFR;

public final class PunchMeProfileParamWidgetModule_ProvideIRequirementUpdateInterest$punchsocial_releaseFactory implements Factory<UserRequirementStorage> {
  private final Provider<PunchSocialMFR> punchSocialMFRProvider;

  public PunchMeProfileParamWidgetModule_ProvideIRequirementUpdateInterest$punchsocial_releaseFactory(
      Provider<PunchSocialMFR> punchSocialMFRProvider) {
    this.punchSocialMFRProvider = punchSocialMFRProvider;
  }

  @Override
  public UserRequirementStorage get() {
    // Resolves a PunchSocialMFR on every call and builds a new result through the module; no value
    // is cached here.
    return provideIRequirementUpdateInterest$punchsocial_release(punchSocialMFRProvider.get());
  }

  public static PunchMeProfileParamWidgetModule_ProvideIRequirementUpdateInterest$punchsocial_releaseFactory create(
      Provider<PunchSocialMFR> punchSocialMFRProvider) {
    return new PunchMeProfileParamWidgetModule_ProvideIRequirementUpdateInterest$punchsocial_releaseFactory(punchSocialMFRProvider);
  }

  /**
   * A null result from the module method raises a NullPointerException instead of being returned.
   */
  public static UserRequirementStorage provideIRequirementUpdateInterest$punchsocial_release(
      PunchSocialMFR punchSocialMFR) {
    return Preconditions.checkNotNullFromProvides(PunchMeProfileParamWidgetModule.INSTANCE.provideIRequirementUpdateInterest$punchsocial_release(punchSocialMFR));
  }
}
