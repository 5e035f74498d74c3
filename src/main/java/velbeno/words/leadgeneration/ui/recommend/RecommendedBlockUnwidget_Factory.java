/*
 * Builds RecommendedBlockUnwidget objects with a no-argument constructor, then sets their producer
 * through the shared Unwidget injector, so the unwidget returned by get() already has its producer
 * set.
 */
package velbeno.words.leadgeneration.ui.recommend;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class RecommendedBlockUnwidget_Factory implements Factory<RecommendedBlockUnwidget> {
  private final Provider<RecommendedBlockProducer> producerProvider;

  public RecommendedBlockUnwidget_Factory(Provider<RecommendedBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public RecommendedBlockUnwidget get() {
    // newInstance alone leaves the producer unset; only get() adds the injection step after
    // construction.
    RecommendedBlockUnwidget instance = newInstance();
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static RecommendedBlockUnwidget_Factory create(
      Provider<RecommendedBlockProducer> producerProvider) {
    return new RecommendedBlockUnwidget_Factory(producerProvider);
  }

  public static RecommendedBlockUnwidget newInstance() {
    return new RecommendedBlockUnwidget();
  }
}
