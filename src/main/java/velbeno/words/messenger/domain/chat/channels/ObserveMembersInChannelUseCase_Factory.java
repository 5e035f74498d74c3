/*
 * Builds ObserveMembersInChannelUseCase objects for Dagger from five providers. The constructor or
 * create stores the providers, each get() pulls one value from every provider, and newInstance
 * passes those values to the use case constructor. The factory holds no use case of its own, so
 * every get() returns a new object, and the providers are the only state shared between calls.
 */
package velbeno.words.messenger.domain.chat.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.models.StreamRoomItemConverter;
import velbeno.words.messenger.domain.users.ChatUsersRepo;

public final class ObserveMembersInChannelUseCase_Factory
    implements Factory<ObserveMembersInChannelUseCase> {
  private final Provider<ChannelMembersUseCase> channelMembersProvider;

  private final Provider<WhalesFromFBUseCase> whalesFromFBUseCaseProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<StreamRoomItemConverter> converterProvider;

  private final Provider<ChatUsersRepo> repoProvider;

  /**
   * Only assigns the providers and checks none of them, so a null provider fails with a
   * NullPointerException when get() uses it, not here.
   */
  public ObserveMembersInChannelUseCase_Factory(
      Provider<ChannelMembersUseCase> channelMembersProvider,
      Provider<WhalesFromFBUseCase> whalesFromFBUseCaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<StreamRoomItemConverter> converterProvider, Provider<ChatUsersRepo> repoProvider) {
    this.channelMembersProvider = channelMembersProvider;
    this.whalesFromFBUseCaseProvider = whalesFromFBUseCaseProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.converterProvider = converterProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ObserveMembersInChannelUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order. That order must stay aligned with newInstance's parameter list.
    return newInstance(channelMembersProvider.get(), whalesFromFBUseCaseProvider.get(),
        userAccountManagerProvider.get(), converterProvider.get(), repoProvider.get());
  }

  public static ObserveMembersInChannelUseCase_Factory create(
      Provider<ChannelMembersUseCase> channelMembersProvider,
      Provider<WhalesFromFBUseCase> whalesFromFBUseCaseProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<StreamRoomItemConverter> converterProvider, Provider<ChatUsersRepo> repoProvider) {
    return new ObserveMembersInChannelUseCase_Factory(channelMembersProvider,
        whalesFromFBUseCaseProvider, userAccountManagerProvider, converterProvider, repoProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the use case without providers.
   * Its parameter order follows the use case constructor.
   */
  public static ObserveMembersInChannelUseCase newInstance(ChannelMembersUseCase cmuc,
      WhalesFromFBUseCase wffbuc, UserAccountManager manager, StreamRoomItemConverter converter,
      ChatUsersRepo repo) {
    return new ObserveMembersInChannelUseCase(cmuc, wffbuc, manager, converter, repo);
  }
}
