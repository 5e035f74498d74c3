/*
 * Provides a ChatInputLanguageCheckUseCase to Dagger, built from a ChatRoomArg and a
 * MessengerFeatureRequest that are read from their providers on every get call.
 */
package velbeno.words.messenger.domain.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.data.models.ChatRoomArg;

public final class ChatInputLanguageCheckUseCase_Factory implements Factory<ChatInputLanguageCheckUseCase> {
  /**
   * The ChatRoomArg this provider yields becomes the use case's channel argument.
   */
  private final Provider<ChatRoomArg> channelProvider;

  private final Provider<MessengerFeatureRequest> featureRequestProvider;

  public ChatInputLanguageCheckUseCase_Factory(Provider<ChatRoomArg> channelProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider) {
    this.channelProvider = channelProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public ChatInputLanguageCheckUseCase get() {
    // Both values are resolved at call time, so the factory holds no chat-room state of its own
    // and depends on whatever ChatRoomArg the surrounding graph binds.
    return newInstance(channelProvider.get(), featureRequestProvider.get());
  }

  public static ChatInputLanguageCheckUseCase_Factory create(
      Provider<ChatRoomArg> channelProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider) {
    return new ChatInputLanguageCheckUseCase_Factory(channelProvider, featureRequestProvider);
  }

  public static ChatInputLanguageCheckUseCase newInstance(ChatRoomArg channel,
      MessengerFeatureRequest featureRequest) {
    return new ChatInputLanguageCheckUseCase(channel, featureRequest);
  }
}
