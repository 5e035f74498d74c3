/*
 * Supplies ReferralAvailableUseCase instances to Dagger by reading a UserSocialController from its
 * provider each time get is called and handing it to the use case constructor through newInstance.
 */
package velbeno.words.referral_share.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.ui.UserSocialController;

public final class ReferralAvailableUseCase_Factory implements Factory<ReferralAvailableUseCase> {
  private final Provider<UserSocialController> userSocialControllerProvider;

  public ReferralAvailableUseCase_Factory(
      Provider<UserSocialController> userSocialControllerProvider) {
    this.userSocialControllerProvider = userSocialControllerProvider;
  }

  @Override
  public ReferralAvailableUseCase get() {
    // Nothing is cached here, so two get calls make two use cases, each built with whatever the
    // provider returns at that moment.
    return newInstance(userSocialControllerProvider.get());
  }

  public static ReferralAvailableUseCase_Factory create(
      Provider<UserSocialController> userSocialControllerProvider) {
    return new ReferralAvailableUseCase_Factory(userSocialControllerProvider);
  }

  public static ReferralAvailableUseCase newInstance(UserSocialController userSocialController) {
    return new ReferralAvailableUseCase(userSocialController);
  }
}
