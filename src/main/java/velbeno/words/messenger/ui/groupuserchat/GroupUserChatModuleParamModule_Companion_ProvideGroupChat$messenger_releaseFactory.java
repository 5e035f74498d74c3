/*
 * Exposes the Boolean returned by the companion's provideGroupChat method as a Dagger factory. It
 * has no dependencies, so every create call returns the same shared instance.
 */
package velbeno.words.messenger.ui.groupuserchat;

import dagger.internal.Factory;

public final class GroupUserChatModuleParamModule_Companion_ProvideGroupChat$messenger_releaseFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideGroupChat$messenger_release();
  }

  public static GroupUserChatModuleParamModule_Companion_ProvideGroupChat$messenger_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideGroupChat$messenger_release() {
    return GroupUserChatModuleParamModule.Companion.provideGroupChat$messenger_release();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE, and JVM
   * class initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final GroupUserChatModuleParamModule_Companion_ProvideGroupChat$messenger_releaseFactory INSTANCE = new GroupUserChatModuleParamModule_Companion_ProvideGroupChat$messenger_releaseFactory();
  }
}
