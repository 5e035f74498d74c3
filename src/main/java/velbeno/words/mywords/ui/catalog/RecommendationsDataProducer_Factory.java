/*
 * Creates RecommendationsDataProducer objects for Dagger from a navigation router, the MyWordsApi
 * network interface, the WordsetDbRepo database repository and a MyWordsFeatureRequest. It takes
 * the same four dependency types as CatalogDataProducer_Factory. Providers are stored by the
 * constructor or create() and resolved only in get(), which passes them in declaration order to
 * newInstance. All dependencies arrive through the constructor, and no field injection follows.
 */
package velbeno.words.mywords.ui.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.MyWordsFeatureRequest;
import velbeno.words.mywords.data.network.MyWordsApi;
import velbeno.words.training.data.db.WordsetDbRepo;

public final class RecommendationsDataProducer_Factory implements Factory<RecommendationsDataProducer> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<MyWordsApi> myWordsApiProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider;

  public RecommendationsDataProducer_Factory(
      Provider<MvpRouter> routerProvider,
      Provider<MyWordsApi> myWordsApiProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider) {
    this.routerProvider = routerProvider;
    this.myWordsApiProvider = myWordsApiProvider;
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.myWordsFeatureRequestProvider = myWordsFeatureRequestProvider;
  }

  @Override
  public RecommendationsDataProducer get() {
    // Every call constructs a new producer. RecommendationsDataUnwidget_Factory and
    // RecommendationsDataUnwidget_MembersInjector take a Provider<RecommendationsDataProducer> and
    // call get() on it once per injection.
    return newInstance(routerProvider.get(), myWordsApiProvider.get(), wordsetDbRepoProvider.get(), myWordsFeatureRequestProvider.get());
  }

  public static RecommendationsDataProducer_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<MyWordsApi> myWordsApiProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider) {
    return new RecommendationsDataProducer_Factory(routerProvider, myWordsApiProvider, wordsetDbRepoProvider, myWordsFeatureRequestProvider);
  }

  /**
   * Static construction from already-resolved values; the parameter order must keep matching the
   * RecommendationsDataProducer constructor, because get() passes its values by position.
   */
  public static RecommendationsDataProducer newInstance(MvpRouter router, MyWordsApi myWordsApi, WordsetDbRepo wordsetDbRepo, MyWordsFeatureRequest myWordsFeatureRequest) {
    return new RecommendationsDataProducer(router, myWordsApi, wordsetDbRepo, myWordsFeatureRequest);
  }
}
