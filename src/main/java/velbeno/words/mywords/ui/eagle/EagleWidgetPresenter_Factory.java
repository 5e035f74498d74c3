/*
 * Builds EagleWidgetPresenter objects for Dagger in two steps. get() takes a feature request, a
 * level manager and a wordset repository from their providers and builds the presenter through
 * newInstance. It then passes a router from a fourth provider to
 * MoxyBasePresenter_MembersInjector.injectRouter. The router is not a constructor argument, so it
 * reaches the presenter only after construction. The static create and newInstance let callers
 * build the factory, or a bare presenter, without going through get.
 */
package velbeno.words.mywords.ui.eagle;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.MyWordsFeatureRequest;
import velbeno.words.training.data.db.WordsetDbRepo;
import velbeno.words.words_data.domain.EagleLevelManager;

public final class EagleWidgetPresenter_Factory implements Factory<EagleWidgetPresenter> {
  private final Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider;

  private final Provider<EagleLevelManager> levelManagerProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<MvpRouter> routerProvider;

  public EagleWidgetPresenter_Factory(
      Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider,
      Provider<EagleLevelManager> levelManagerProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<MvpRouter> routerProvider) {
    this.myWordsFeatureRequestProvider = myWordsFeatureRequestProvider;
    this.levelManagerProvider = levelManagerProvider;
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EagleWidgetPresenter get() {
    // Each get call asks every provider again, so whether presenters share these dependencies
    // depends on how the providers are scoped, not on this factory.
    EagleWidgetPresenter instance = newInstance(myWordsFeatureRequestProvider.get(),
        levelManagerProvider.get(), wordsetDbRepoProvider.get());
    // injectRouter needs the finished instance, so this step must come after newInstance. A
    // presenter built only through newInstance never has this step applied.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static EagleWidgetPresenter_Factory create(
      Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider,
      Provider<EagleLevelManager> levelManagerProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<MvpRouter> routerProvider) {
    return new EagleWidgetPresenter_Factory(myWordsFeatureRequestProvider, levelManagerProvider,
        wordsetDbRepoProvider, routerProvider);
  }

  public static EagleWidgetPresenter newInstance(MyWordsFeatureRequest myWordsFeatureRequest,
      EagleLevelManager levelManager, WordsetDbRepo wordsetDbRepo) {
    return new EagleWidgetPresenter(myWordsFeatureRequest, levelManager, wordsetDbRepo);
  }
}
