/*
 * Creates CatalogDataProducer objects for Dagger from four dependencies: a navigation router, the
 * MyWordsApi network interface, the WordsetDbRepo database repository and a MyWordsFeatureRequest.
 * The constructor and create() only keep the providers. get() resolves all four in that order and
 * passes them to newInstance, which builds the producer. The producer receives every dependency
 * through its constructor, and nothing is injected into it afterwards.
 */
package velbeno.words.mywords.ui.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.MyWordsFeatureRequest;
import velbeno.words.mywords.data.network.MyWordsApi;
import velbeno.words.training.data.db.WordsetDbRepo;

public final class CatalogDataProducer_Factory implements Factory<CatalogDataProducer> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<MyWordsApi> myWordsApiProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider;

  public CatalogDataProducer_Factory(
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
  public CatalogDataProducer get() {
    // A new producer is built on every call. CatalogDataUnwidget_Factory and
    // CatalogDataUnwidget_MembersInjector take the producer through a
    // Provider<CatalogDataProducer> and call get() once per injection.
    return newInstance(routerProvider.get(), myWordsApiProvider.get(), wordsetDbRepoProvider.get(), myWordsFeatureRequestProvider.get());
  }

  public static CatalogDataProducer_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<MyWordsApi> myWordsApiProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider) {
    return new CatalogDataProducer_Factory(routerProvider, myWordsApiProvider, wordsetDbRepoProvider, myWordsFeatureRequestProvider);
  }

  /**
   * Builds the producer from ready values, bypassing the providers; the argument order must match
   * the CatalogDataProducer constructor.
   */
  public static CatalogDataProducer newInstance(MvpRouter router, MyWordsApi myWordsApi, WordsetDbRepo wordsetDbRepo, MyWordsFeatureRequest myWordsFeatureRequest) {
    return new CatalogDataProducer(router, myWordsApi, wordsetDbRepo, myWordsFeatureRequest);
  }
}
