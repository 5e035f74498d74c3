/*
 * Sets the producer on an EntryLessonUnwidget that already exists by passing a value from
 * producerProvider to Unwidget_MembersInjector.injectProducer. The provider is asked again on
 * every injectMembers call, including repeated calls on the same instance.
 */
package velbeno.words.leadgeneration.ui.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class EntryLessonUnwidget_MembersInjector implements MembersInjector<EntryLessonUnwidget> {
  private final Provider<EntryLessonProducer> producerProvider;

  public EntryLessonUnwidget_MembersInjector(Provider<EntryLessonProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<EntryLessonUnwidget> create(
      Provider<EntryLessonProducer> producerProvider) {
    return new EntryLessonUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(EntryLessonUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
