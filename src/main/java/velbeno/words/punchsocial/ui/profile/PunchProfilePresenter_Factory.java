/*
 * Builds PunchProfilePresenter objects for Dagger. Each constructor dependency comes from its own
 * Provider, the presenter is built through the static newInstance, and the router field is then
 * set through MoxyBasePresenter_MembersInjector. The seven providers are stored at construction
 * and queried again on every get call, so whether presenters share dependency objects depends on
 * how those providers are scoped. The router is not a constructor argument and is only injected
 * once the presenter exists, so the presenter's own constructor cannot rely on it.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.domain.firebase.SingleUsersOnlineUserCase;
import velbeno.words.messenger.domain.user.CheckUserInContactListAndGetIDUseCase;
import velbeno.words.punchsocial.domain.user.CheckAndGetUserInfoUseCase;
import velbeno.words.punchsocial.domain.user.GetUserChatForPunchUserProfileUseCase;

public final class PunchProfilePresenter_Factory implements Factory<PunchProfilePresenter> {
  /**
   * Supplies the profile's user id as a boxed Integer. newInstance takes a primitive int, so a
   * null from this provider would fail with a NullPointerException during unboxing in get.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<CheckAndGetUserInfoUseCase> punchProfileInfoProvider;

  private final Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider;

  private final Provider<SingleUsersOnlineUserCase> onlineProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<GetUserChatForPunchUserProfileUseCase> matchedChatsProvider;

  private final Provider<MvpRouter> routerProvider;

  public PunchProfilePresenter_Factory(
      Provider<Integer> userIdProvider,
      Provider<CheckAndGetUserInfoUseCase> punchProfileInfoProvider,
      Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider,
      Provider<SingleUsersOnlineUserCase> onlineProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<GetUserChatForPunchUserProfileUseCase> matchedChatsProvider,
      Provider<MvpRouter> routerProvider) {
    this.userIdProvider = userIdProvider;
    this.punchProfileInfoProvider = punchProfileInfoProvider;
    this.checkAndGetUserIdProvider = checkAndGetUserIdProvider;
    this.onlineProvider = onlineProvider;
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
    this.matchedChatsProvider = matchedChatsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PunchProfilePresenter get() {
    PunchProfilePresenter instance = newInstance(
        userIdProvider.get(), 
        punchProfileInfoProvider.get(), 
        checkAndGetUserIdProvider.get(), 
        onlineProvider.get(), 
        messengerFeatureRequestProvider.get(), 
        matchedChatsProvider.get());
    // The router is injected after construction but before the instance is returned, so every
    // presenter handed out by get has its router set.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static PunchProfilePresenter_Factory create(
      Provider<Integer> userIdProvider,
      Provider<CheckAndGetUserInfoUseCase> punchProfileInfoProvider,
      Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider,
      Provider<SingleUsersOnlineUserCase> onlineProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<GetUserChatForPunchUserProfileUseCase> matchedChatsProvider,
      Provider<MvpRouter> routerProvider) {
    return new PunchProfilePresenter_Factory(userIdProvider, punchProfileInfoProvider, checkAndGetUserIdProvider, onlineProvider, messengerFeatureRequestProvider, matchedChatsProvider, routerProvider);
  }

  /**
   * Builds the presenter without a router. Code that calls this directly instead of get must set
   * the router itself, for example through PunchProfilePresenter_MembersInjector.
   */
  public static PunchProfilePresenter newInstance(int userId,
      CheckAndGetUserInfoUseCase punchProfileInfo,
      CheckUserInContactListAndGetIDUseCase checkAndGetUserId,
      SingleUsersOnlineUserCase online, MessengerFeatureRequest messengerFeatureRequest,
      GetUserChatForPunchUserProfileUseCase matchedChats) {
    return new PunchProfilePresenter(userId, punchProfileInfo, checkAndGetUserId, online, messengerFeatureRequest, matchedChats);
  }
}
