/*
 * Builds the InputUpdateCallback for the words game screen. get() takes the WordsGameFragment from
 * fragmentProvider and passes it to the module companion's provider method. Because each factory
 * keeps its own provider, create() returns a new factory on every call rather than a shared one.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback;

public final class WordsGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory implements Factory<InputUpdateCallback> {
  private final Provider<WordsGameFragment> fragmentProvider;

  public WordsGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory(Provider<WordsGameFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InputUpdateCallback get() {
    return provideInputUpdateCallback$punchsocial_release(fragmentProvider.get());
  }

  public static WordsGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory create(Provider<WordsGameFragment> fragmentProvider) {
    return new WordsGameParamModule_Companion_ProvideInputUpdateCallback$punchsocial_releaseFactory(fragmentProvider);
  }

  public static InputUpdateCallback provideInputUpdateCallback$punchsocial_release(
      WordsGameFragment fragment) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing callback fails
    // when it is injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(
        WordsGameParamModule.Companion.provideInputUpdateCallback$punchsocial_release(fragment));
  }
}
