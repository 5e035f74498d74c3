/*
 * Supplies only a StoriesBlockProducer to a StoriesBlockUnwidget that already exists. It uses the
 * same Unwidget_MembersInjector.injectProducer call that the factory's get() makes after
 * construction, so both paths leave the widget with a producer.
 */
package velbeno.words.stories.ui.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class StoriesBlockUnwidget_MembersInjector implements MembersInjector<StoriesBlockUnwidget> {
  private final Provider<StoriesBlockProducer> producerProvider;

  public StoriesBlockUnwidget_MembersInjector(Provider<StoriesBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<StoriesBlockUnwidget> create(
      Provider<StoriesBlockProducer> producerProvider) {
    return new StoriesBlockUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(StoriesBlockUnwidget instance) {
    // The producer provider is asked again on every injectMembers call.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
