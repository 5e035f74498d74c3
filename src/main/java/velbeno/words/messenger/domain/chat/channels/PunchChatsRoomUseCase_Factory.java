/*
 * Assembles PunchChatsRoomUseCase from six providers: the MessengerFeatureRequest,
 * StreamChatInteractor, DiscoverChatsUseCase, PunchBannerUseCase, ChatTokenStatusWatchUseCase and
 * ChatsPostprocessor. Data flows one way. create or the constructor captures the providers, get()
 * reads one value from each, and newInstance forwards them to the use case constructor. Nothing is
 * shared between calls except the providers themselves.
 */
package velbeno.words.messenger.domain.chat.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.domain.stream.StreamChatInteractor;
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase;

public final class PunchChatsRoomUseCase_Factory
    implements Factory<PunchChatsRoomUseCase> {
  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<StreamChatInteractor> interactorProvider;

  private final Provider<DiscoverChatsUseCase> discoverChatsUseCaseProvider;

  private final Provider<PunchBannerUseCase> punchBannerUseCaseProvider;

  private final Provider<ChatTokenStatusWatchUseCase> checkTokenProvider;

  private final Provider<ChatsPostprocessor> chatsPostprocessorProvider;

  /**
   * Only assigns the providers and checks none of them, so a null provider shows up later as a
   * NullPointerException inside get().
   */
  public PunchChatsRoomUseCase_Factory(
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<StreamChatInteractor> interactorProvider,
      Provider<DiscoverChatsUseCase> discoverChatsUseCaseProvider,
      Provider<PunchBannerUseCase> punchBannerUseCaseProvider,
      Provider<ChatTokenStatusWatchUseCase> checkTokenProvider,
      Provider<ChatsPostprocessor> chatsPostprocessorProvider) {
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
    this.interactorProvider = interactorProvider;
    this.discoverChatsUseCaseProvider = discoverChatsUseCaseProvider;
    this.punchBannerUseCaseProvider = punchBannerUseCaseProvider;
    this.checkTokenProvider = checkTokenProvider;
    this.chatsPostprocessorProvider = chatsPostprocessorProvider;
  }

  @Override
  public PunchChatsRoomUseCase get() {
    // All six providers are queried on every call, left to right in this order, before the use
    // case is built. If any provider throws, no use case is created and the exception propagates.
    return newInstance(messengerFeatureRequestProvider.get(), interactorProvider.get(),
        discoverChatsUseCaseProvider.get(), punchBannerUseCaseProvider.get(),
        checkTokenProvider.get(), chatsPostprocessorProvider.get());
  }

  public static PunchChatsRoomUseCase_Factory create(
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<StreamChatInteractor> interactorProvider,
      Provider<DiscoverChatsUseCase> discoverChatsUseCaseProvider,
      Provider<PunchBannerUseCase> punchBannerUseCaseProvider,
      Provider<ChatTokenStatusWatchUseCase> checkTokenProvider,
      Provider<ChatsPostprocessor> chatsPostprocessorProvider) {
    return new PunchChatsRoomUseCase_Factory(messengerFeatureRequestProvider, interactorProvider,
        discoverChatsUseCaseProvider, punchBannerUseCaseProvider, checkTokenProvider,
        chatsPostprocessorProvider);
  }

  /**
   * The parameter order here fixes the order in which get() must pass values. Adding a dependency
   * to the use case means updating the fields, the constructor, create, get() and this method
   * together.
   */
  public static PunchChatsRoomUseCase newInstance(MessengerFeatureRequest request,
      StreamChatInteractor interactor, DiscoverChatsUseCase dcuc, PunchBannerUseCase pbuc,
      ChatTokenStatusWatchUseCase ctswuc, ChatsPostprocessor postprocessor) {
    return new PunchChatsRoomUseCase(request, interactor, dcuc, pbuc, ctswuc, postprocessor);
  }
}
