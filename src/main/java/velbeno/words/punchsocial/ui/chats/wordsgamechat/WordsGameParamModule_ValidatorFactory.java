/*
 * Supplies the WordGameInputValidator by calling validator() on the stored WordsGameParamModule
 * and failing fast on null. get() and the static validator method share that single path, so both
 * behave the same.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.punchsocial.domain.wordsgame.WordGameInputValidator;

public final class WordsGameParamModule_ValidatorFactory implements Factory<WordGameInputValidator> {
  private final WordsGameParamModule module;

  public WordsGameParamModule_ValidatorFactory(WordsGameParamModule module) {
    this.module = module;
  }

  @Override
  public WordGameInputValidator get() {
    return validator(module);
  }

  public static WordsGameParamModule_ValidatorFactory create(WordsGameParamModule module) {
    return new WordsGameParamModule_ValidatorFactory(module);
  }

  public static WordGameInputValidator validator(WordsGameParamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.validator());
  }
}
