/*
 * Produces the ChatRoomArg for the words game by calling providePartnerId on a
 * WordsGameParamModule object with the fragment from fragmentProvider. Unlike the companion-based
 * factories, it needs the module instance itself, so create() and the constructor carry both the
 * module and the provider.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.data.models.ChatRoomArg;

public final class WordsGameParamModule_ProvidePartnerId$punchsocial_releaseFactory implements Factory<ChatRoomArg> {
  private final WordsGameParamModule module;

  private final Provider<WordsGameFragment> fragmentProvider;

  public WordsGameParamModule_ProvidePartnerId$punchsocial_releaseFactory(
      WordsGameParamModule module, Provider<WordsGameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatRoomArg get() {
    // The fragment is requested from the provider again on every get() call.
    return providePartnerId$punchsocial_release(module, fragmentProvider.get());
  }

  public static WordsGameParamModule_ProvidePartnerId$punchsocial_releaseFactory create(
      WordsGameParamModule module, Provider<WordsGameFragment> fragmentProvider) {
    return new WordsGameParamModule_ProvidePartnerId$punchsocial_releaseFactory(
        module, fragmentProvider);
  }

  public static ChatRoomArg providePartnerId$punchsocial_release(WordsGameParamModule instance,
      WordsGameFragment fragment) {
    // A null ChatRoomArg from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.providePartnerId$punchsocial_release(fragment));
  }
}
