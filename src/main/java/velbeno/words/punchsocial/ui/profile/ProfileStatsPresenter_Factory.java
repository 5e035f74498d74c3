/*
 * Builds ProfileStatsPresenter instances for one user. get reads a user id from an Integer
 * provider, along with reaction, sent message and vocabulary rating use cases. It constructs the
 * presenter through newInstance and then sets the router through the shared presenter base setter.
 * Each get re-reads every provider, including the user id, so a provider whose value changes
 * yields presenters for different users.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.punchsocial.domain.user.ReactionStatFBUseCase;
import velbeno.words.punchsocial.domain.user.SentMessagesStatFBUseCase;
import velbeno.words.punchsocial.domain.user.VocabRatingUseCase;

public final class ProfileStatsPresenter_Factory implements Factory<ProfileStatsPresenter> {
  /**
   * Supplies the user whose stats are shown; it is unboxed to int on use.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<ReactionStatFBUseCase> reactionsProvider;

  private final Provider<SentMessagesStatFBUseCase> messagesProvider;

  private final Provider<VocabRatingUseCase> vocabRatingProvider;

  private final Provider<MvpRouter> routerProvider;

  public ProfileStatsPresenter_Factory(
      Provider<Integer> userIdProvider,
      Provider<ReactionStatFBUseCase> reactionsProvider,
      Provider<SentMessagesStatFBUseCase> messagesProvider,
      Provider<VocabRatingUseCase> vocabRatingProvider,
      Provider<MvpRouter> routerProvider) {
    this.userIdProvider = userIdProvider;
    this.reactionsProvider = reactionsProvider;
    this.messagesProvider = messagesProvider;
    this.vocabRatingProvider = vocabRatingProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileStatsPresenter get() {
    // The boxed Integer from userIdProvider is unboxed into newInstance's int parameter, so a null
    // from that provider would throw NullPointerException here before any presenter exists.
    ProfileStatsPresenter instance = newInstance(userIdProvider.get(), reactionsProvider.get(), messagesProvider.get(), vocabRatingProvider.get());
    // The router is assigned only after construction, so the constructor cannot use it.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static ProfileStatsPresenter_Factory create(
      Provider<Integer> userIdProvider,
      Provider<ReactionStatFBUseCase> reactionsProvider,
      Provider<SentMessagesStatFBUseCase> messagesProvider,
      Provider<VocabRatingUseCase> vocabRatingProvider,
      Provider<MvpRouter> routerProvider) {
    return new ProfileStatsPresenter_Factory(userIdProvider, reactionsProvider, messagesProvider, vocabRatingProvider, routerProvider);
  }

  /**
   * Takes a primitive int, so callers must supply a concrete user id. The router is not set on
   * this path.
   */
  public static ProfileStatsPresenter newInstance(int userId, ReactionStatFBUseCase reactions, SentMessagesStatFBUseCase messages, VocabRatingUseCase vocabRating) {
    return new ProfileStatsPresenter(userId, reactions, messages, vocabRating);
  }
}
