/*
 * Supplies an Integer binding by calling PunchProfileParamModule's
 * provideChatRoomArg$punchsocial_release with the current PunchProfileFragment and
 * UserAccountManager. The module instance is held directly, while the fragment and the account
 * manager are fetched from providers on every get.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;

public final class PunchProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory
    implements Factory<Integer> {
  private final PunchProfileParamModule module;

  private final Provider<PunchProfileFragment> fragmentProvider;

  private final Provider<UserAccountManager> userAccProvider;

  public PunchProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory(
      PunchProfileParamModule module,
      Provider<PunchProfileFragment> fragmentProvider,
      Provider<UserAccountManager> userAccProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userAccProvider = userAccProvider;
  }

  @Override
  public Integer get() {
    // The module method returns a primitive int that is boxed here, so this binding never yields
    // null. The value is recomputed on every get call.
    return provideChatRoomArg$punchsocial_release(module, fragmentProvider.get(), userAccProvider.get());
  }

  public static PunchProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory create(
      PunchProfileParamModule module,
      Provider<PunchProfileFragment> fragmentProvider,
      Provider<UserAccountManager> userAccProvider) {
    return new PunchProfileParamModule_ProvideChatRoomArg$punchsocial_releaseFactory(module, fragmentProvider, userAccProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. It simply forwards to the
   * module method.
   */
  public static int provideChatRoomArg$punchsocial_release(PunchProfileParamModule instance, PunchProfileFragment fragment, UserAccountManager userAcc) {
    return instance.provideChatRoomArg$punchsocial_release(fragment, userAcc);
  }
}
