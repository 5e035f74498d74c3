/*
 * Creates MembersListPresenter for Dagger in two phases: newInstance runs the constructor with six
 * use-case and feature dependencies, then get sets the MvpRouter through the MoxyBasePresenter
 * injector. Seven providers are held, but only six feed the constructor. The router provider is
 * used only after construction, the same way MembersListPresenter_MembersInjector sets it.
 */
package velbeno.words.punchsocial.ui.chats.memberslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase;
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase;
import velbeno.words.messenger.domain.chat.channels.ObserveMembersInChannelUseCase;
import velbeno.words.messenger.domain.user.CheckUserInContactListAndGetIDUseCase;
import velbeno.words.messenger.domain.users.ObserveChatMemberActivityDataUseCase;

public final class MembersListPresenter_Factory implements Factory<MembersListPresenter> {
  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<ObserveMembersInChannelUseCase> channelMembersProvider;

  private final Provider<ChannelInfoUseCase> channelInfoProvider;

  private final Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider;

  private final Provider<MessengerFeatureRequest> featureRequestProvider;

  /**
   * Passed to the constructor as the ObserveChatMemberActivityDataUseCase argument, the last of
   * the six.
   */
  private final Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider;

  /**
   * Not given to the constructor; it is read only in get, once the presenter already exists.
   */
  private final Provider<MvpRouter> routerProvider;

  public MembersListPresenter_Factory(Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<ObserveMembersInChannelUseCase> channelMembersProvider,
      Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
      Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider,
      Provider<MvpRouter> routerProvider) {
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.channelMembersProvider = channelMembersProvider;
    this.channelInfoProvider = channelInfoProvider;
    this.checkAndGetUserIdProvider = checkAndGetUserIdProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.onlineStatusUCProvider = onlineStatusUCProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Order matters here. The presenter is fully constructed before the router is set, so the
   * constructor body cannot use the router, while code that runs after get returns can rely on it
   * being set.
   */
  @Override
  public MembersListPresenter get() {
    MembersListPresenter instance = newInstance(connectionUseCaseProvider.get(), channelMembersProvider.get(), channelInfoProvider.get(), checkAndGetUserIdProvider.get(), featureRequestProvider.get(), onlineStatusUCProvider.get());
    // Takes one router value per get call, so each presenter built here receives its own get
    // result from routerProvider.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static MembersListPresenter_Factory create(
      Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<ObserveMembersInChannelUseCase> channelMembersProvider,
      Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
      Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider,
      Provider<MvpRouter> routerProvider) {
    return new MembersListPresenter_Factory(connectionUseCaseProvider, channelMembersProvider, channelInfoProvider, checkAndGetUserIdProvider, featureRequestProvider, onlineStatusUCProvider, routerProvider);
  }

  /**
   * Produces a presenter whose router is still unset. A caller using this method directly must
   * inject the router itself, for example through MembersListPresenter_MembersInjector, before
   * relying on it. Arguments go to the constructor in the listed order.
   */
  public static MembersListPresenter newInstance(ChatConnectionStatusUseCase connectionStatusUseCase,
      ObserveMembersInChannelUseCase membersInChannelUseCase,
      ChannelInfoUseCase channelInfoUseCase,
      CheckUserInContactListAndGetIDUseCase checkUserInContactListAndGetIDUseCase,
      MessengerFeatureRequest messengerFeatureRequest,
      ObserveChatMemberActivityDataUseCase observeChatMemberActivityDataUseCase) {
    return new MembersListPresenter(connectionStatusUseCase, membersInChannelUseCase, channelInfoUseCase, checkUserInContactListAndGetIDUseCase, messengerFeatureRequest, observeChatMemberActivityDataUseCase);
  }
}
