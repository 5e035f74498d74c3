/*
 * Builds SearchWordsetPresenter objects for Dagger. get() passes the wordset search use case and
 * the feature request to the constructor, then injects the router through
 * MoxyBasePresenter_MembersInjector. The providers are only stored by create() and are resolved
 * again on each get() call.
 */
package velbeno.words.words_dictionary.ui.search.wordset;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.words_dictionary.WordsDictionaryFeatureRequest;
import velbeno.words.words_dictionary.domain.SearchWordsetUseCase;

public final class SearchWordsetPresenter_Factory implements Factory<SearchWordsetPresenter> {
  private final Provider<SearchWordsetUseCase> searchWordsetUseCaseProvider;

  private final Provider<WordsDictionaryFeatureRequest> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public SearchWordsetPresenter_Factory(
      Provider<SearchWordsetUseCase> searchWordsetUseCaseProvider,
      Provider<WordsDictionaryFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.searchWordsetUseCaseProvider = searchWordsetUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchWordsetPresenter get() {
    SearchWordsetPresenter instance = newInstance(searchWordsetUseCaseProvider.get(), featureRequestProvider.get());
    // The router is injected after construction, so the presenter's constructor cannot rely on it.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static SearchWordsetPresenter_Factory create(
      Provider<SearchWordsetUseCase> searchWordsetUseCaseProvider,
      Provider<WordsDictionaryFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new SearchWordsetPresenter_Factory(searchWordsetUseCaseProvider, featureRequestProvider, routerProvider);
  }

  /**
   * Skips router injection, unlike get(), so a caller who uses this directly must set the router
   * itself.
   */
  public static SearchWordsetPresenter newInstance(
      SearchWordsetUseCase searchWordsetUseCase,
      WordsDictionaryFeatureRequest featureRequest) {
    return new SearchWordsetPresenter(searchWordsetUseCase, featureRequest);
  }
}
