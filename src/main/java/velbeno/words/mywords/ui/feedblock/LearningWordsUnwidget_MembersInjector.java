/*
 * Sets the producer on a LearningWordsUnwidget that already exists. It performs only that member
 * step; the image loader belongs to the constructor and is not touched here.
 */
package velbeno.words.mywords.ui.feedblock;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class LearningWordsUnwidget_MembersInjector
    implements MembersInjector<LearningWordsUnwidget> {
  private final Provider<LearningWordsProducer> producerProvider;

  public LearningWordsUnwidget_MembersInjector(
      Provider<LearningWordsProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<LearningWordsUnwidget> create(
      Provider<LearningWordsProducer> producerProvider) {
    return new LearningWordsUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(LearningWordsUnwidget instance) {
    // The provider is queried on each injectMembers call, so injecting the same object twice
    // passes whatever the provider returns the second time.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
