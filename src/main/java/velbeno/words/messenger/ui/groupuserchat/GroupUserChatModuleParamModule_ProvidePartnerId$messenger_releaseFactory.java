/*
 * Builds a ChatRoomArg for Dagger from a GroupUserChatFragment by calling an instance method on
 * the supplied GroupUserChatModuleParamModule. Unlike the companion-based factories, this one
 * needs a module object passed to create. The fragment is resolved from its provider at each get,
 * and a null result is rejected.
 */
package velbeno.words.messenger.ui.groupuserchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.data.models.ChatRoomArg;

public final class GroupUserChatModuleParamModule_ProvidePartnerId$messenger_releaseFactory implements Factory<ChatRoomArg> {
  private final GroupUserChatModuleParamModule module;

  private final Provider<GroupUserChatFragment> fragmentProvider;

  public GroupUserChatModuleParamModule_ProvidePartnerId$messenger_releaseFactory(
      GroupUserChatModuleParamModule module,
      Provider<GroupUserChatFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatRoomArg get() {
    return providePartnerId$messenger_release(module, fragmentProvider.get());
  }

  public static GroupUserChatModuleParamModule_ProvidePartnerId$messenger_releaseFactory create(
      GroupUserChatModuleParamModule module, Provider<GroupUserChatFragment> fragmentProvider) {
    return new GroupUserChatModuleParamModule_ProvidePartnerId$messenger_releaseFactory(module, fragmentProvider);
  }

  public static ChatRoomArg providePartnerId$messenger_release(
      GroupUserChatModuleParamModule instance, GroupUserChatFragment fragment) {
    // Despite PartnerId in the method name, the value produced is a ChatRoomArg taken from the
    // fragment; a null return makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerId$messenger_release(fragment));
  }
}
