/*
 * Exposes the Boolean returned by the companion of RiddlesGameParamModule to the graph. The method
 * takes no inputs, so one shared factory object serves all requests.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import dagger.internal.Factory;

public final class RiddlesGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideGroupChat$punchsocial_release();
  }

  public static RiddlesGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This returns a primitive boolean, which get boxes into a Boolean to satisfy Factory<Boolean>.
   */
  public static boolean provideGroupChat$punchsocial_release() {
    return RiddlesGameParamModule.Companion.provideGroupChat$punchsocial_release();
  }

  private static final class InstanceHolder {
    private static final RiddlesGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory INSTANCE = new RiddlesGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory();
  }
}
