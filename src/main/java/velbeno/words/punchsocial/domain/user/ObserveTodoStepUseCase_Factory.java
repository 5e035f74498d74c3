/*
 * Builds ObserveTodoStepUseCase objects for Dagger from four providers: the PunchSocialMFR, the
 * two profile-reading use cases and the UserAccountManager. A caller gets the factory through
 * create. Each get call pulls one value from every provider and hands them to newInstance, which
 * calls the constructor. No instance is kept here, so whether anything is reused depends only on
 * how the providers themselves are bound.
 */
package velbeno.words.punchsocial.domain.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.punchsocial.PunchSocialMFR;

public final class ObserveTodoStepUseCase_Factory implements Factory<ObserveTodoStepUseCase> {
  private final Provider<PunchSocialMFR> mfrProvider;

  private final Provider<GetPunchUserInfoFromFBUseCase> userProfileProvider;

  private final Provider<GetOnboardingPartUserProfileFBUseCase> onboardingProfileProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public ObserveTodoStepUseCase_Factory(Provider<PunchSocialMFR> mfrProvider,
      Provider<GetPunchUserInfoFromFBUseCase> userProfileProvider,
      Provider<GetOnboardingPartUserProfileFBUseCase> onboardingProfileProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.mfrProvider = mfrProvider;
    this.userProfileProvider = userProfileProvider;
    this.onboardingProfileProvider = onboardingProfileProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  /**
   * Provider values are read left to right in constructor order, mfrProvider first and
   * userAccountManagerProvider last, and a new use case is constructed on every call.
   */
  @Override
  public ObserveTodoStepUseCase get() {
    return newInstance(mfrProvider.get(), userProfileProvider.get(),
        onboardingProfileProvider.get(), userAccountManagerProvider.get());
  }

  public static ObserveTodoStepUseCase_Factory create(Provider<PunchSocialMFR> mfrProvider,
      Provider<GetPunchUserInfoFromFBUseCase> userProfileProvider,
      Provider<GetOnboardingPartUserProfileFBUseCase> onboardingProfileProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new ObserveTodoStepUseCase_Factory(mfrProvider, userProfileProvider,
        onboardingProfileProvider, userAccountManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four dependencies.
   */
  public static ObserveTodoStepUseCase newInstance(PunchSocialMFR mfr,
      GetPunchUserInfoFromFBUseCase getPunchUserInfoFromFBUseCase,
      GetOnboardingPartUserProfileFBUseCase getOnboardingPartUserProfileFBUseCase,
      UserAccountManager userAccountManager) {
    return new ObserveTodoStepUseCase(mfr, getPunchUserInfoFromFBUseCase, getOnboardingPartUserProfileFBUseCase, userAccountManager);
  }
}
