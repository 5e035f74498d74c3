/*
 * Exposes the ChatRoomArg produced by MembersListFragmentParamModule to Dagger: get takes the
 * MembersListFragment from its provider and asks the module instance for the argument. The module
 * object is held directly rather than through a provider, so every call uses the same module.
 */
package velbeno.words.punchsocial.ui.chats.memberslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.data.models.ChatRoomArg;

public final class MembersListFragmentParamModule_ProvideChatRoomArg$punchsocial_releaseFactory implements Factory<ChatRoomArg> {
  private final MembersListFragmentParamModule module;

  private final Provider<MembersListFragment> fragmentProvider;

  public MembersListFragmentParamModule_ProvideChatRoomArg$punchsocial_releaseFactory(
      MembersListFragmentParamModule module, Provider<MembersListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatRoomArg get() {
    return provideChatRoomArg$punchsocial_release(module, fragmentProvider.get());
  }

  public static MembersListFragmentParamModule_ProvideChatRoomArg$punchsocial_releaseFactory create(
      MembersListFragmentParamModule module, Provider<MembersListFragment> fragmentProvider) {
    return new MembersListFragmentParamModule_ProvideChatRoomArg$punchsocial_releaseFactory(module, fragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * missing argument fails here instead of reaching the code that receives it.
   */
  public static ChatRoomArg provideChatRoomArg$punchsocial_release(
      MembersListFragmentParamModule instance, MembersListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomArg$punchsocial_release(fragment));
  }
}
