/*
 * Supplies GetUserChatForPunchUserProfileUseCase to Dagger from two messenger-layer providers: the
 * group chat users channels use case and the group chat channels use case. The constructor and
 * create store the providers. get() resolves the users-channels one first, then the channels one,
 * passing both to newInstance and on to the use-case constructor.
 */
package velbeno.words.punchsocial.domain.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.domain.chat.channels.GroupChatChannelsUseCase;
import velbeno.words.messenger.domain.chat.channels.GroupChatUsersChannelsUseCase;

public final class GetUserChatForPunchUserProfileUseCase_Factory implements Factory<GetUserChatForPunchUserProfileUseCase> {
  private final Provider<GroupChatUsersChannelsUseCase> userChannelsProvider;

  private final Provider<GroupChatChannelsUseCase> channelsProvider;

  public GetUserChatForPunchUserProfileUseCase_Factory(
      Provider<GroupChatUsersChannelsUseCase> userChannelsProvider,
      Provider<GroupChatChannelsUseCase> channelsProvider) {
    this.userChannelsProvider = userChannelsProvider;
    this.channelsProvider = channelsProvider;
  }

  @Override
  public GetUserChatForPunchUserProfileUseCase get() {
    return newInstance(userChannelsProvider.get(), channelsProvider.get());
  }

  public static GetUserChatForPunchUserProfileUseCase_Factory create(
      Provider<GroupChatUsersChannelsUseCase> userChannelsProvider,
      Provider<GroupChatChannelsUseCase> channelsProvider) {
    return new GetUserChatForPunchUserProfileUseCase_Factory(userChannelsProvider, channelsProvider);
  }

  /**
   * The two parameters have different types, so swapping them fails to compile; each call builds a
   * new use case.
   */
  public static GetUserChatForPunchUserProfileUseCase newInstance(
      GroupChatUsersChannelsUseCase userChannels, GroupChatChannelsUseCase channels) {
    return new GetUserChatForPunchUserProfileUseCase(userChannels, channels);
  }
}
