/*
 * Supplies an Integer chat-room argument by resolving the UserAccountManager and asking the
 * PunchMeProfileParamModule singleton to compute it.
 */
package velbeno.words.punchsocial.ui.meprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;

public final class PunchMeProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory implements Factory<Integer> {
  private final Provider<UserAccountManager> userAccProvider;

  public PunchMeProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory(
      Provider<UserAccountManager> userAccProvider) {
    this.userAccProvider = userAccProvider;
  }

  @Override
  public Integer get() {
    // The account manager is resolved again on every get, so the result reflects whatever that
    // provider returns at the time of the call.
    return provideChatRoomArg$punchsocial_release(userAccProvider.get());
  }

  public static PunchMeProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory create(
      Provider<UserAccountManager> userAccProvider) {
    return new PunchMeProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory(userAccProvider);
  }

  /**
   * Returns a primitive int that get boxes into an Integer, so the supplied value is never null.
   */
  public static int provideChatRoomArg$punchsocial_release(UserAccountManager userAcc) {
    return PunchMeProfileParamModule.INSTANCE.provideChatRoomArg$punchsocial_release(userAcc);
  }
}
