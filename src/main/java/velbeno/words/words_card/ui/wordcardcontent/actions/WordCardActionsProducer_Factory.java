/*
 * Dagger factory that builds a WordCardActionsProducer entirely through its constructor. It passes
 * a WordCardDbProxy, a GetUserWordUseCase and the WordsCardFeatureRequest, each fetched from its
 * own provider. No members are injected afterwards, so the instance is complete when newInstance
 * returns.
 */
package velbeno.words.words_card.ui.wordcardcontent.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.words_card.WordsCardFeatureRequest;
import velbeno.words.words_card.data.db.WordCardDbProxy;
import velbeno.words.words_card.domain.GetUserWordUseCase;

public final class WordCardActionsProducer_Factory implements Factory<WordCardActionsProducer> {
  private final Provider<WordCardDbProxy> dbProxyProvider;

  private final Provider<GetUserWordUseCase> getUserWordUseCaseProvider;

  private final Provider<WordsCardFeatureRequest> featureRequestProvider;

  public WordCardActionsProducer_Factory(Provider<WordCardDbProxy> dbProxyProvider,
      Provider<GetUserWordUseCase> getUserWordUseCaseProvider,
      Provider<WordsCardFeatureRequest> featureRequestProvider) {
    this.dbProxyProvider = dbProxyProvider;
    this.getUserWordUseCaseProvider = getUserWordUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public WordCardActionsProducer get() {
    // All three providers are queried on each call, in constructor-argument order from left to
    // right.
    return newInstance(dbProxyProvider.get(), getUserWordUseCaseProvider.get(), featureRequestProvider.get());
  }

  public static WordCardActionsProducer_Factory create(Provider<WordCardDbProxy> dbProxyProvider,
      Provider<GetUserWordUseCase> getUserWordUseCaseProvider,
      Provider<WordsCardFeatureRequest> featureRequestProvider) {
    return new WordCardActionsProducer_Factory(dbProxyProvider, getUserWordUseCaseProvider, featureRequestProvider);
  }

  /**
   * Static entry point that builds the producer from dependencies that are already resolved,
   * without going through any provider.
   */
  public static WordCardActionsProducer newInstance(WordCardDbProxy dbProxy,
      GetUserWordUseCase getUserWordUseCase, WordsCardFeatureRequest featureRequest) {
    return new WordCardActionsProducer(dbProxy, getUserWordUseCase, featureRequest);
  }
}
