/*
 * Produces an InputUpdateCallback for Dagger by passing the GroupUserChatFragment from its
 * provider to the companion module method and rejecting a null result. get resolves the fragment
 * on each call, and the static provide method lets a caller pass a fragment directly.
 */
package velbeno.words.messenger.ui.groupuserchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback;

public final class GroupUserChatModuleParamModule_Companion_ProvideInputUpdateCallback$messenger_releaseFactory implements Factory<InputUpdateCallback> {
  private final Provider<GroupUserChatFragment> fragmentProvider;

  public GroupUserChatModuleParamModule_Companion_ProvideInputUpdateCallback$messenger_releaseFactory(
      Provider<GroupUserChatFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InputUpdateCallback get() {
    return provideInputUpdateCallback$messenger_release(fragmentProvider.get());
  }

  public static GroupUserChatModuleParamModule_Companion_ProvideInputUpdateCallback$messenger_releaseFactory create(
      Provider<GroupUserChatFragment> fragmentProvider) {
    return new GroupUserChatModuleParamModule_Companion_ProvideInputUpdateCallback$messenger_releaseFactory(fragmentProvider);
  }

  public static InputUpdateCallback provideInputUpdateCallback$messenger_release(
      GroupUserChatFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing callback fails at injection rather than where the callback is later used.
    return Preconditions.checkNotNullFromProvides(GroupUserChatModuleParamModule.Companion.provideInputUpdateCallback$messenger_release(fragment));
  }
}
