/*
 * Sets the producer on a RecommendedBlockForTrainingUnwidget that already exists. On each
 * injectMembers call it takes a value from producerProvider and passes it to
 * Unwidget_MembersInjector.injectProducer.
 */
package velbeno.words.leadgeneration.ui.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class RecommendedBlockForTrainingUnwidget_MembersInjector implements MembersInjector<RecommendedBlockForTrainingUnwidget> {
  private final Provider<RecommendedBlockForTrainingProducer> producerProvider;

  public RecommendedBlockForTrainingUnwidget_MembersInjector(
      Provider<RecommendedBlockForTrainingProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<RecommendedBlockForTrainingUnwidget> create(
      Provider<RecommendedBlockForTrainingProducer> producerProvider) {
    return new RecommendedBlockForTrainingUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(RecommendedBlockForTrainingUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
