/*
 * Creates a RecommendedBlockForTrainingProducer by taking one ProductsRecommendedByApp from its
 * provider on each get and passing it to the producer's constructor through newInstance. No result
 * is cached, so every get builds a new producer.
 */
package velbeno.words.leadgeneration.ui.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp;

public final class RecommendedBlockForTrainingProducer_Factory implements Factory<RecommendedBlockForTrainingProducer> {
  private final Provider<ProductsRecommendedByApp> productProvider;

  public RecommendedBlockForTrainingProducer_Factory(
      Provider<ProductsRecommendedByApp> productProvider) {
    this.productProvider = productProvider;
  }

  @Override
  public RecommendedBlockForTrainingProducer get() {
    // The product comes from the provider when get is called, not when the factory is created.
    return newInstance(productProvider.get());
  }

  public static RecommendedBlockForTrainingProducer_Factory create(
      Provider<ProductsRecommendedByApp> productProvider) {
    return new RecommendedBlockForTrainingProducer_Factory(productProvider);
  }

  public static RecommendedBlockForTrainingProducer newInstance(
      ProductsRecommendedByApp product) {
    return new RecommendedBlockForTrainingProducer(product);
  }
}
