/*
 * Produces GroupChatTypingUseCase objects for Dagger from providers of a ChatRoomArg, a
 * SelfTypingEventUseCase and a ChannelMembersUseCase. Each get resolves all three and passes them
 * to newInstance. If channelMembersProvider is backed by ChannelMembersUseCase_Factory, every get
 * here also builds a new ChannelMembersUseCase, which reads the room argument through its own
 * provider.
 */
package velbeno.words.messenger.domain.chat.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.models.ChatRoomArg;
import velbeno.words.messenger.domain.message.SelfTypingEventUseCase;

public final class GroupChatTypingUseCase_Factory implements Factory<GroupChatTypingUseCase> {
  private final Provider<ChatRoomArg> argProvider;

  private final Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider;

  /**
   * Holds a provider of another use case from this package, so building a typing use case can
   * cascade into building a ChannelMembersUseCase.
   */
  private final Provider<ChannelMembersUseCase> channelMembersProvider;

  public GroupChatTypingUseCase_Factory(Provider<ChatRoomArg> argProvider,
      Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider,
      Provider<ChannelMembersUseCase> channelMembersProvider) {
    this.argProvider = argProvider;
    this.selfTypingEventUseCaseProvider = selfTypingEventUseCaseProvider;
    this.channelMembersProvider = channelMembersProvider;
  }

  @Override
  public GroupChatTypingUseCase get() {
    // Order matters: room argument, self-typing use case, channel members.
    return newInstance(argProvider.get(), selfTypingEventUseCaseProvider.get(), channelMembersProvider.get());
  }

  public static GroupChatTypingUseCase_Factory create(Provider<ChatRoomArg> argProvider,
      Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider,
      Provider<ChannelMembersUseCase> channelMembersProvider) {
    return new GroupChatTypingUseCase_Factory(argProvider, selfTypingEventUseCaseProvider, channelMembersProvider);
  }

  /**
   * Builds from ready objects without any providers.
   */
  public static GroupChatTypingUseCase newInstance(ChatRoomArg arg,
      SelfTypingEventUseCase selfTypingEventUseCase, ChannelMembersUseCase channelMembers) {
    return new GroupChatTypingUseCase(arg, selfTypingEventUseCase, channelMembers);
  }
}
