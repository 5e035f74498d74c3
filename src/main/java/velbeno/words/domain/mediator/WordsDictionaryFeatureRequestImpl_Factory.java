/*
 * Creates WordsDictionaryFeatureRequestImpl for Dagger from three dependencies: the router, the
 * user mobile profile use case and the words database repository. create wraps the three providers
 * in a factory. get resolves each provider and passes the results, in that fixed order, to
 * newInstance, which calls the constructor.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.training.data.db.WordsDbRepo;

public final class WordsDictionaryFeatureRequestImpl_Factory
    implements Factory<WordsDictionaryFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<UserMobileProfileInfoUseCase> userInfoProvider;

  private final Provider<WordsDbRepo> wordsDbRepoProvider;

  public WordsDictionaryFeatureRequestImpl_Factory(
      Provider<MvpRouter> routerProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider,
      Provider<WordsDbRepo> wordsDbRepoProvider) {
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
    this.wordsDbRepoProvider = wordsDbRepoProvider;
  }

  @Override
  public WordsDictionaryFeatureRequestImpl get() {
    // Providers are queried left to right on each call and nothing is cached, so each call yields
    // a new object. The three parameter types differ, so a swapped argument fails to compile
    // instead of wiring the wrong dependency.
    return newInstance(routerProvider.get(), userInfoProvider.get(), wordsDbRepoProvider.get());
  }

  public static WordsDictionaryFeatureRequestImpl_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider,
      Provider<WordsDbRepo> wordsDbRepoProvider) {
    return new WordsDictionaryFeatureRequestImpl_Factory(
        routerProvider, userInfoProvider, wordsDbRepoProvider);
  }

  public static WordsDictionaryFeatureRequestImpl newInstance(
      MvpRouter router, UserMobileProfileInfoUseCase userInfo, WordsDbRepo wordsDbRepo) {
    return new WordsDictionaryFeatureRequestImpl(router, userInfo, wordsDbRepo);
  }
}
