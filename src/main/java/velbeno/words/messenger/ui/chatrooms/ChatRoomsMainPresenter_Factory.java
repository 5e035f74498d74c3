/*
 * Builds ChatRoomsMainPresenter objects in two stages. First, eight collaborators are passed to
 * the constructor: connection status, chat rooms, analytics, channel joining, contacts,
 * notification analytics, user role updates and the feature request. Then an MvpRouter is set
 * through MoxyBasePresenter_MembersInjector. All nine providers are stored by the constructor and
 * only resolved inside get(). create() wraps the providers, while newInstance() performs only the
 * constructor stage, so the router is injected only when the presenter comes from get().
 */
package velbeno.words.messenger.ui.chatrooms;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.domain.banner.NotificationAnalyticDelegate;
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase;
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase;
import velbeno.words.messenger.domain.chat.channels.PunchChatsRoomUseCase;
import velbeno.words.messenger.domain.user.UpdateUserRoleUseCase;
import velbeno.words.messenger.domain.users.LoadContactsUseCase;
import velbeno.words.messenger.util.analytics.PunchAnalytics;

/**
 * The factory holds no state besides its providers, so one factory can serve repeated get() calls,
 * each yielding a separate presenter.
 */
public final class ChatRoomsMainPresenter_Factory implements Factory<ChatRoomsMainPresenter> {
  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<PunchChatsRoomUseCase> discoverChatsUseCaseProvider;

  private final Provider<PunchAnalytics> punchAnalyticsProvider;

  private final Provider<JoinToChannelsUseCase> joinToChannelsProvider;

  private final Provider<LoadContactsUseCase> contactsProvider;

  private final Provider<NotificationAnalyticDelegate> notificationAnalyticsDelegateProvider;

  private final Provider<UpdateUserRoleUseCase> updateUserRoleUseCaseProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  /**
   * Kept apart from the other providers in use because MvpRouter is not a constructor argument of
   * ChatRoomsMainPresenter; it is consumed only after construction in get().
   */
  private final Provider<MvpRouter> routerProvider;

  public ChatRoomsMainPresenter_Factory(
      Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<PunchChatsRoomUseCase> discoverChatsUseCaseProvider,
      Provider<PunchAnalytics> punchAnalyticsProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<LoadContactsUseCase> contactsProvider,
      Provider<NotificationAnalyticDelegate> notificationAnalyticsDelegateProvider,
      Provider<UpdateUserRoleUseCase> updateUserRoleUseCaseProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.discoverChatsUseCaseProvider = discoverChatsUseCaseProvider;
    this.punchAnalyticsProvider = punchAnalyticsProvider;
    this.joinToChannelsProvider = joinToChannelsProvider;
    this.contactsProvider = contactsProvider;
    this.notificationAnalyticsDelegateProvider = notificationAnalyticsDelegateProvider;
    this.updateUserRoleUseCaseProvider = updateUserRoleUseCaseProvider;
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChatRoomsMainPresenter get() {
    // Every provider except the router is resolved here, in the order of the presenter constructor
    // parameters; if any provider throws, the call fails before a presenter is returned or a
    // router is fetched.
    ChatRoomsMainPresenter instance = newInstance(connectionUseCaseProvider.get(), discoverChatsUseCaseProvider.get(), punchAnalyticsProvider.get(), joinToChannelsProvider.get(), contactsProvider.get(), notificationAnalyticsDelegateProvider.get(), updateUserRoleUseCaseProvider.get(), messengerFeatureRequestProvider.get());
    // The router is injected after construction, so it cannot be used from the presenter's
    // constructor body; dropping this line would leave presenters from this factory without the
    // router injected here.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static ChatRoomsMainPresenter_Factory create(
      Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<PunchChatsRoomUseCase> discoverChatsUseCaseProvider,
      Provider<PunchAnalytics> punchAnalyticsProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<LoadContactsUseCase> contactsProvider,
      Provider<NotificationAnalyticDelegate> notificationAnalyticsDelegateProvider,
      Provider<UpdateUserRoleUseCase> updateUserRoleUseCaseProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    // The router provider goes last, matching its separate use after construction rather than any
    // constructor position.
    return new ChatRoomsMainPresenter_Factory(connectionUseCaseProvider, discoverChatsUseCaseProvider, punchAnalyticsProvider, joinToChannelsProvider, contactsProvider, notificationAnalyticsDelegateProvider, updateUserRoleUseCaseProvider, messengerFeatureRequestProvider, routerProvider);
  }

  public static ChatRoomsMainPresenter newInstance(ChatConnectionStatusUseCase connectionUseCase,
      PunchChatsRoomUseCase discoverChatsUseCase, PunchAnalytics punchAnalytics,
      JoinToChannelsUseCase joinToChannels, LoadContactsUseCase contacts,
      NotificationAnalyticDelegate notificationAnalyticsDelegate,
      UpdateUserRoleUseCase updateUserRoleUseCase, MessengerFeatureRequest messengerFeatureRequest) {
    // Calling this directly yields a presenter with no router injected; a caller that bypasses
    // get() has to call MoxyBasePresenter_MembersInjector.injectRouter itself.
    return new ChatRoomsMainPresenter(connectionUseCase, discoverChatsUseCase, punchAnalytics, joinToChannels, contacts, notificationAnalyticsDelegate, updateUserRoleUseCase, messengerFeatureRequest);
  }
}
