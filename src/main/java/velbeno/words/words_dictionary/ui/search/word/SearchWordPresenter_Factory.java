/*
 * Builds SearchWordPresenter objects for Dagger in two steps. get() fetches the search-word use
 * case, the feature request and the add-words use case from their providers and passes them to the
 * constructor. It then sets the router through MoxyBasePresenter_MembersInjector, so the router is
 * never available inside the constructor. create() only stores the four providers, and nothing is
 * resolved until get() runs.
 */
package velbeno.words.words_dictionary.ui.search.word;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.words_dictionary.WordsDictionaryFeatureRequest;
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase;
import velbeno.words.words_domain.domain.wordset.SearchWordUseCase;

public final class SearchWordPresenter_Factory implements Factory<SearchWordPresenter> {
  private final Provider<SearchWordUseCase> searchWordUseCaseProvider;

  private final Provider<WordsDictionaryFeatureRequest> featureRequestProvider;

  private final Provider<AddSearchWordsUseCase> addSearchWordsUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  public SearchWordPresenter_Factory(Provider<SearchWordUseCase> searchWordUseCaseProvider,
      Provider<WordsDictionaryFeatureRequest> featureRequestProvider,
      Provider<AddSearchWordsUseCase> addSearchWordsUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.searchWordUseCaseProvider = searchWordUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.addSearchWordsUseCaseProvider = addSearchWordsUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchWordPresenter get() {
    // Every provider is asked again on each get() call, so whether presenters share these
    // dependencies depends on how the providers are scoped.
    SearchWordPresenter instance = newInstance(searchWordUseCaseProvider.get(), featureRequestProvider.get(), addSearchWordsUseCaseProvider.get());
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static SearchWordPresenter_Factory create(
      Provider<SearchWordUseCase> searchWordUseCaseProvider,
      Provider<WordsDictionaryFeatureRequest> featureRequestProvider,
      Provider<AddSearchWordsUseCase> addSearchWordsUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    return new SearchWordPresenter_Factory(searchWordUseCaseProvider, featureRequestProvider, addSearchWordsUseCaseProvider, routerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only and skips the router step that get()
   * performs. A caller who uses this directly must set the router itself.
   */
  public static SearchWordPresenter newInstance(SearchWordUseCase searchWordUseCase,
      WordsDictionaryFeatureRequest featureRequest, AddSearchWordsUseCase addSearchWordsUseCase) {
    return new SearchWordPresenter(searchWordUseCase, featureRequest, addSearchWordsUseCase);
  }
}
