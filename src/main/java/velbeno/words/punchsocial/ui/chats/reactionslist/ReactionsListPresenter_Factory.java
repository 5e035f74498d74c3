/*
 * Creates ReactionsListPresenter instances in two steps. The account manager and the two chat use
 * cases go through the constructor via newInstance, and the router is then set on the finished
 * object through the MoxyBasePresenter field injector. Each get call resolves all four providers,
 * so the caller receives a fully wired presenter and no state is cached here. The static create
 * and newInstance let other graph code build the factory or the presenter without calling get.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.domain.chat.channels.AggregateReactionsForMessageUseCase;
import velbeno.words.messenger.domain.users.ObserveChatMemberActivityDataUseCase;

public final class ReactionsListPresenter_Factory implements Factory<ReactionsListPresenter> {
  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<AggregateReactionsForMessageUseCase> reactionsForMessageUCProvider;

  private final Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider;

  private final Provider<MvpRouter> routerProvider;

  public ReactionsListPresenter_Factory(Provider<UserAccountManager> userAccountManagerProvider,
      Provider<AggregateReactionsForMessageUseCase> reactionsForMessageUCProvider,
      Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider,
      Provider<MvpRouter> routerProvider) {
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.reactionsForMessageUCProvider = reactionsForMessageUCProvider;
    this.onlineStatusUCProvider = onlineStatusUCProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReactionsListPresenter get() {
    // Only three dependencies are constructor arguments; the router is not a constructor
    // parameter, so it cannot be supplied at this step.
    ReactionsListPresenter instance = newInstance(userAccountManagerProvider.get(), reactionsForMessageUCProvider.get(), onlineStatusUCProvider.get());
    // This assignment happens after construction, so any code in the presenter constructor runs
    // before the router is set by this factory.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static ReactionsListPresenter_Factory create(
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<AggregateReactionsForMessageUseCase> reactionsForMessageUCProvider,
      Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider,
      Provider<MvpRouter> routerProvider) {
    return new ReactionsListPresenter_Factory(userAccountManagerProvider, reactionsForMessageUCProvider, onlineStatusUCProvider, routerProvider);
  }

  public static ReactionsListPresenter newInstance(UserAccountManager userAccountManager,
      AggregateReactionsForMessageUseCase reactionsForMessageUC,
      ObserveChatMemberActivityDataUseCase onlineStatusUC) {
    return new ReactionsListPresenter(userAccountManager, reactionsForMessageUC, onlineStatusUC);
  }
}
