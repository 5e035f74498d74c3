/*
 * Injects a producer into a RecommendedBlockUnwidget that already exists, handing the field write
 * to the Unwidget base injector; unlike the factory, it never creates the unwidget.
 */
package velbeno.words.leadgeneration.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class RecommendedBlockUnwidget_MembersInjector implements MembersInjector<RecommendedBlockUnwidget> {
  private final Provider<RecommendedBlockProducer> producerProvider;

  public RecommendedBlockUnwidget_MembersInjector(
      Provider<RecommendedBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<RecommendedBlockUnwidget> create(
      Provider<RecommendedBlockProducer> producerProvider) {
    return new RecommendedBlockUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(RecommendedBlockUnwidget instance) {
    // Each injectMembers call takes a new value from the provider, so injecting twice may replace
    // the producer with a different object.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
