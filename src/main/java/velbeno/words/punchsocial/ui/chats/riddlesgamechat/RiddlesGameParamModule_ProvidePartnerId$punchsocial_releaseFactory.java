/*
 * Provides a ChatRoomArg by passing the RiddlesGameFragment from the provider to the module's
 * providePartnerId method. The result is a ChatRoomArg object rather than a plain identifier
 * value.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.data.models.ChatRoomArg;

public final class RiddlesGameParamModule_ProvidePartnerId$punchsocial_releaseFactory implements Factory<ChatRoomArg> {
  /**
   * The module is held because the provider method is called on this instance, not on the
   * companion.
   */
  private final RiddlesGameParamModule module;

  private final Provider<RiddlesGameFragment> fragmentProvider;

  public RiddlesGameParamModule_ProvidePartnerId$punchsocial_releaseFactory(
      RiddlesGameParamModule module, Provider<RiddlesGameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatRoomArg get() {
    return providePartnerId$punchsocial_release(module, fragmentProvider.get());
  }

  public static RiddlesGameParamModule_ProvidePartnerId$punchsocial_releaseFactory create(
      RiddlesGameParamModule module, Provider<RiddlesGameFragment> fragmentProvider) {
    return new RiddlesGameParamModule_ProvidePartnerId$punchsocial_releaseFactory(module, fragmentProvider);
  }

  public static ChatRoomArg providePartnerId$punchsocial_release(RiddlesGameParamModule instance,
      RiddlesGameFragment fragment) {
    // A null result fails immediately via checkNotNullFromProvides rather than reaching consumers
    // of ChatRoomArg.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerId$punchsocial_release(fragment));
  }
}
