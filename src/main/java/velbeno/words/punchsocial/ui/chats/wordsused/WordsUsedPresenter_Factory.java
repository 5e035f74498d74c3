/*
 * Builds WordsUsedPresenter instances in two steps. newInstance passes the two use cases, the
 * contact check, the feature request and the online-status use case to the presenter constructor.
 * get then sets the router through the base presenter injector. Because the router never reaches
 * the constructor, the presenter cannot use it while it is being constructed. create and the
 * constructor only keep the six providers, and each get call asks all six for a value.
 */
package velbeno.words.punchsocial.ui.chats.wordsused;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase;
import velbeno.words.messenger.domain.user.CheckUserInContactListAndGetIDUseCase;
import velbeno.words.messenger.domain.users.ObserveChatMemberActivityDataUseCase;
import velbeno.words.punchsocial.domain.user.VocabRatingUseCase;

public final class WordsUsedPresenter_Factory implements Factory<WordsUsedPresenter> {
  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<VocabRatingUseCase> vocabRatingProvider;

  private final Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider;

  private final Provider<MessengerFeatureRequest> featureRequestProvider;

  private final Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider;

  /**
   * Unlike the other five providers, this one is not used by newInstance; its value is injected
   * after construction.
   */
  private final Provider<MvpRouter> routerProvider;

  public WordsUsedPresenter_Factory(
      Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<VocabRatingUseCase> vocabRatingProvider,
      Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
      Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider,
      Provider<MvpRouter> routerProvider) {
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.vocabRatingProvider = vocabRatingProvider;
    this.checkAndGetUserIdProvider = checkAndGetUserIdProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.onlineStatusUCProvider = onlineStatusUCProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WordsUsedPresenter get() {
    // The arguments follow the constructor's parameter order: connection status, vocab rating,
    // contact check, feature request, online status.
    WordsUsedPresenter instance =
        newInstance(
            connectionUseCaseProvider.get(),
            vocabRatingProvider.get(),
            checkAndGetUserIdProvider.get(),
            featureRequestProvider.get(),
            onlineStatusUCProvider.get());
    // This runs after construction, so the presenter exists before its router is set. It is the
    // same step WordsUsedPresenter_MembersInjector performs, which means callers of get receive a
    // presenter that already has its router, with no separate injection pass.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static WordsUsedPresenter_Factory create(
      Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<VocabRatingUseCase> vocabRatingProvider,
      Provider<CheckUserInContactListAndGetIDUseCase> checkAndGetUserIdProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
      Provider<ObserveChatMemberActivityDataUseCase> onlineStatusUCProvider,
      Provider<MvpRouter> routerProvider) {
    return new WordsUsedPresenter_Factory(
        connectionUseCaseProvider,
        vocabRatingProvider,
        checkAndGetUserIdProvider,
        featureRequestProvider,
        onlineStatusUCProvider,
        routerProvider);
  }

  /**
   * The presenter built here has no router yet, so direct callers must inject it themselves, for
   * example through WordsUsedPresenter_MembersInjector.
   */
  public static WordsUsedPresenter newInstance(
      ChatConnectionStatusUseCase connectionUseCase,
      VocabRatingUseCase vocabRating,
      CheckUserInContactListAndGetIDUseCase checkAndGetUserId,
      MessengerFeatureRequest request,
      ObserveChatMemberActivityDataUseCase onlineStatusUC) {
    return new WordsUsedPresenter(connectionUseCase, vocabRating, checkAndGetUserId, request, onlineStatusUC);
  }
}
