/*
 * Makes CheckWordUseCase available to Dagger from a MessageCache provider and a
 * WordGameInputValidator provider; get reads both and constructs the use case through newInstance.
 */
package velbeno.words.punchsocial.domain.wordsgame;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.firebase.MessageCache;

public final class CheckWordUseCase_Factory implements Factory<CheckWordUseCase> {
  private final Provider<MessageCache> messagesCacheProvider;

  private final Provider<WordGameInputValidator> validatorProvider;

  public CheckWordUseCase_Factory(Provider<MessageCache> messagesCacheProvider,
      Provider<WordGameInputValidator> validatorProvider) {
    this.messagesCacheProvider = messagesCacheProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * The cache is read before the validator, and a new use case is built on every call, while the
   * cache and validator it receives are whatever their providers return.
   */
  @Override
  public CheckWordUseCase get() {
    return newInstance(messagesCacheProvider.get(), validatorProvider.get());
  }

  public static CheckWordUseCase_Factory create(
      Provider<MessageCache> messagesCacheProvider,
      Provider<WordGameInputValidator> validatorProvider) {
    return new CheckWordUseCase_Factory(messagesCacheProvider, validatorProvider);
  }

  public static CheckWordUseCase newInstance(MessageCache messagesCache,
      WordGameInputValidator wordGameInputValidator) {
    return new CheckWordUseCase(messagesCache, wordGameInputValidator);
  }
}
