/*
 * Provides an InputUpdateCallback derived from a RiddlesGameFragment by calling the companion
 * method of RiddlesGameParamModule. Because that method is static, no module instance is held,
 * unlike the partner-id and pool factories.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback;

public final class RiddlesGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory implements Factory<InputUpdateCallback> {
  private final Provider<RiddlesGameFragment> fragmentProvider;

  public RiddlesGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory(
      Provider<RiddlesGameFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InputUpdateCallback get() {
    // The fragment is resolved on each call, so the callback is built from whichever fragment the
    // graph supplies at that time.
    return provideInputUpdateCallback$punchsocial_release(fragmentProvider.get());
  }

  public static RiddlesGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory create(
      Provider<RiddlesGameFragment> fragmentProvider) {
    return new RiddlesGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory(fragmentProvider);
  }

  public static InputUpdateCallback provideInputUpdateCallback$punchsocial_release(
      RiddlesGameFragment fragment) {
    // A null from the companion method raises an exception here instead of being returned to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(RiddlesGameParamModule.Companion.provideInputUpdateCallback$punchsocial_release(fragment));
  }
}
