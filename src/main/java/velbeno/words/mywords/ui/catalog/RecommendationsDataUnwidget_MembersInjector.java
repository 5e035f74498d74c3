/*
 * Injects a RecommendationsDataProducer into a RecommendationsDataUnwidget that already exists
 * through Unwidget_MembersInjector.injectProducer. This is the same step
 * RecommendationsDataUnwidget_Factory.get() runs after construction. Each injectMembers call
 * resolves the provider once.
 */
package velbeno.words.mywords.ui.catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class RecommendationsDataUnwidget_MembersInjector implements MembersInjector<RecommendationsDataUnwidget> {
  private final Provider<RecommendationsDataProducer> producerProvider;

  public RecommendationsDataUnwidget_MembersInjector(
      Provider<RecommendationsDataProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<RecommendationsDataUnwidget> create(
      Provider<RecommendationsDataProducer> producerProvider) {
    return new RecommendationsDataUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(RecommendationsDataUnwidget instance) {
    // Any producer injected earlier is handed again through injectProducer, so calling this twice
    // on one instance supplies the producer twice.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
