/*
 * Dagger factory that builds a SingleCardContainerPresenter in two steps. The current-card store
 * and the word learning status use case go through the constructor. The router is then injected
 * into the base presenter via MoxyBasePresenter_MembersInjector. The three providers are captured
 * once at construction and queried on each get call.
 */
package velbeno.words.words_card.ui.container.single;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

import velbeno.words.words_card.data.model.ui.CurrentCardOnScreenStore;
import velbeno.words.words_card.domain.WordLearningStatusUseCase;

public final class SingleCardContainerPresenter_Factory implements Factory<SingleCardContainerPresenter> {
  private final Provider<CurrentCardOnScreenStore> currentCardProvider;

  private final Provider<WordLearningStatusUseCase> wordLearningStatusProvider;

  private final Provider<MvpRouter> routerProvider;

  public SingleCardContainerPresenter_Factory(
      Provider<CurrentCardOnScreenStore> currentCardProvider,
      Provider<WordLearningStatusUseCase> wordLearningStatusProvider,
      Provider<MvpRouter> routerProvider) {
    this.currentCardProvider = currentCardProvider;
    this.wordLearningStatusProvider = wordLearningStatusProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SingleCardContainerPresenter get() {
    // Constructor arguments are resolved first and the router is set only afterwards, so the
    // presenter's constructor runs without a router.
    SingleCardContainerPresenter instance = newInstance(currentCardProvider.get(), wordLearningStatusProvider.get());
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static SingleCardContainerPresenter_Factory create(
      Provider<CurrentCardOnScreenStore> currentCardProvider,
      Provider<WordLearningStatusUseCase> wordLearningStatusProvider,
      Provider<MvpRouter> routerProvider) {
    return new SingleCardContainerPresenter_Factory(currentCardProvider, wordLearningStatusProvider, routerProvider);
  }

  /**
   * newInstance covers only the constructor step; a caller that uses it directly must inject the
   * router separately to match what get produces.
   */
  public static SingleCardContainerPresenter newInstance(CurrentCardOnScreenStore currentCard,
      WordLearningStatusUseCase wordLearningStatus) {
    return new SingleCardContainerPresenter(currentCard, wordLearningStatus);
  }
}
