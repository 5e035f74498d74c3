/*
 * Wires DiscoverChatsUseCase for Dagger from eight providers: a MessengerFeatureRequest, two
 * group-chat channel use cases, a FirebaseDatabase, a ChatUsersRepo, a GroupChatNewPrefUseCase, a
 * MuteChannelsPrefLogic and a LastMessageListener. On each get call seven of them are resolved to
 * objects, while the LastMessageListener provider is handed over unresolved. Because of that,
 * newInstance here takes one Provider among plain objects, unlike the other factories in this
 * package.
 */
package velbeno.words.messenger.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.data.firebase.LastMessageListener;
import velbeno.words.messenger.domain.users.ChatUsersRepo;

public final class DiscoverChatsUseCase_Factory implements Factory<DiscoverChatsUseCase> {
  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  /**
   * Resolved on each get; a provider backed by GroupChatChannelsUseCase_Factory builds a new
   * GroupChatChannelsUseCase for every DiscoverChatsUseCase unless that provider caches its value.
   */
  private final Provider<GroupChatChannelsUseCase> channelsProvider;

  /**
   * Same per-get resolution as channelsProvider, here for GroupChatUsersChannelsUseCase.
   */
  private final Provider<GroupChatUsersChannelsUseCase> usersChannelsProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  private final Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider;

  private final Provider<MuteChannelsPrefLogic> muteChannelsPrefLogicProvider;

  /**
   * Kept as a Provider all the way into the use case: the factory never calls get on it, so the
   * use case decides when, and how many times, a LastMessageListener is obtained.
   */
  private final Provider<LastMessageListener> lastMessageListenerProvider;

  public DiscoverChatsUseCase_Factory(
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<GroupChatChannelsUseCase> channelsProvider,
      Provider<GroupChatUsersChannelsUseCase> usersChannelsProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<ChatUsersRepo> chatUsersRepoProvider,
      Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider,
      Provider<MuteChannelsPrefLogic> muteChannelsPrefLogicProvider,
      Provider<LastMessageListener> lastMessageListenerProvider) {
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
    this.channelsProvider = channelsProvider;
    this.usersChannelsProvider = usersChannelsProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.chatUsersRepoProvider = chatUsersRepoProvider;
    this.newDiscoverHolderProvider = newDiscoverHolderProvider;
    this.muteChannelsPrefLogicProvider = muteChannelsPrefLogicProvider;
    this.lastMessageListenerProvider = lastMessageListenerProvider;
  }

  @Override
  public DiscoverChatsUseCase get() {
    // The first seven providers are called in order, then the eighth is passed as is; replacing it
    // with lastMessageListenerProvider.get() would not compile, since newInstance expects a
    // Provider in that position.
    return newInstance(messengerFeatureRequestProvider.get(), channelsProvider.get(), usersChannelsProvider.get(), firebaseDatabaseProvider.get(), chatUsersRepoProvider.get(), newDiscoverHolderProvider.get(), muteChannelsPrefLogicProvider.get(), lastMessageListenerProvider);
  }

  public static DiscoverChatsUseCase_Factory create(
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<GroupChatChannelsUseCase> channelsProvider,
      Provider<GroupChatUsersChannelsUseCase> usersChannelsProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<ChatUsersRepo> chatUsersRepoProvider,
      Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider,
      Provider<MuteChannelsPrefLogic> muteChannelsPrefLogicProvider,
      Provider<LastMessageListener> lastMessageListenerProvider) {
    return new DiscoverChatsUseCase_Factory(messengerFeatureRequestProvider, channelsProvider, usersChannelsProvider, firebaseDatabaseProvider, chatUsersRepoProvider, newDiscoverHolderProvider, muteChannelsPrefLogicProvider, lastMessageListenerProvider);
  }

  /**
   * Callers that build the use case directly must still wrap the listener in a Provider, for
   * example one that returns the same LastMessageListener on every call.
   */
  public static DiscoverChatsUseCase newInstance(MessengerFeatureRequest messengerFeatureRequest,
      GroupChatChannelsUseCase channelsUseCase,
      GroupChatUsersChannelsUseCase usersChannelsUseCase, FirebaseDatabase firebaseDatabase,
      ChatUsersRepo chatUsersRepo, GroupChatNewPrefUseCase newDiscoverHolder,
      MuteChannelsPrefLogic muteChannelsPrefLogic,
      Provider<LastMessageListener> lastMessageListenerProvider) {
    return new DiscoverChatsUseCase(messengerFeatureRequest, channelsUseCase, usersChannelsUseCase, firebaseDatabase, chatUsersRepo, newDiscoverHolder, muteChannelsPrefLogic, lastMessageListenerProvider);
  }
}
