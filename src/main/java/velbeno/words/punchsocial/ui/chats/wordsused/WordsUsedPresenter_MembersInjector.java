/*
 * Sets the router on an existing WordsUsedPresenter by delegating to the base presenter injector,
 * and resolves one router from the provider on each injectMembers call.
 * WordsUsedPresenter_Factory.get performs this same step on the presenters it creates.
 */
package velbeno.words.punchsocial.ui.chats.wordsused;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class WordsUsedPresenter_MembersInjector implements MembersInjector<WordsUsedPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public WordsUsedPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WordsUsedPresenter> create(Provider<MvpRouter> routerProvider) {
    return new WordsUsedPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(WordsUsedPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
