/*
 * Supplies ChatInputHelpsCreatorUseCase instances to the injector by implementing Dagger's
 * Factory. Four providers are held in final fields, set once by the constructor or by create. get
 * pulls one value from each provider and hands them to newInstance, which invokes the use case
 * constructor. Manual wiring or tests can call newInstance directly with concrete objects.
 */
package velbeno.words.messenger.domain.input;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.domain.chat.ChatInputLanguageCheckUseCase;
import velbeno.words.messenger.domain.chat.InputAvailableForChatUseCase;
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper;
import velbeno.words.messenger.domain.message.SelfTypingEventUseCase;

public final class ChatInputHelpsCreatorUseCase_Factory implements Factory<ChatInputHelpsCreatorUseCase> {
  /**
   * Each field holds a provider, not a value, so no dependency is built until get runs.
   */
  private final Provider<ChatInputLanguageCheckUseCase> chatInputLanguageCheckUseCaseProvider;

  private final Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider;

  private final Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider;

  private final Provider<ChatTranslateSettingHelper> chatTranslateSettingHelperProvider;

  public ChatInputHelpsCreatorUseCase_Factory(
      Provider<ChatInputLanguageCheckUseCase> chatInputLanguageCheckUseCaseProvider,
      Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider,
      Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider,
      Provider<ChatTranslateSettingHelper> chatTranslateSettingHelperProvider) {
    this.chatInputLanguageCheckUseCaseProvider = chatInputLanguageCheckUseCaseProvider;
    this.isInputAvailableUseCaseProvider = isInputAvailableUseCaseProvider;
    this.selfTypingEventUseCaseProvider = selfTypingEventUseCaseProvider;
    this.chatTranslateSettingHelperProvider = chatTranslateSettingHelperProvider;
  }

  @Override
  public ChatInputHelpsCreatorUseCase get() {
    // Nothing is cached, so every get builds a new ChatInputHelpsCreatorUseCase. Its four
    // arguments are whatever the providers return, shared or fresh according to how they are
    // bound.
    return newInstance(chatInputLanguageCheckUseCaseProvider.get(), isInputAvailableUseCaseProvider.get(), selfTypingEventUseCaseProvider.get(), chatTranslateSettingHelperProvider.get());
  }

  public static ChatInputHelpsCreatorUseCase_Factory create(
      Provider<ChatInputLanguageCheckUseCase> chatInputLanguageCheckUseCaseProvider,
      Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider,
      Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider,
      Provider<ChatTranslateSettingHelper> chatTranslateSettingHelperProvider) {
    // Returns a fresh factory on each call, since its fields hold the providers passed in here
    // rather than a fixed shared instance.
    return new ChatInputHelpsCreatorUseCase_Factory(chatInputLanguageCheckUseCaseProvider, isInputAvailableUseCaseProvider, selfTypingEventUseCaseProvider, chatTranslateSettingHelperProvider);
  }

  public static ChatInputHelpsCreatorUseCase newInstance(
      ChatInputLanguageCheckUseCase chatInputLanguageCheckUseCase,
      InputAvailableForChatUseCase isInputAvailableUseCase,
      SelfTypingEventUseCase selfTypingEventUseCase,
      ChatTranslateSettingHelper chatTranslateSettingHelper) {
    return new ChatInputHelpsCreatorUseCase(chatInputLanguageCheckUseCase, isInputAvailableUseCase, selfTypingEventUseCase, chatTranslateSettingHelper);
  }
}
