/*
 * Sets the producer on a TranscriptionUnwidget that was built elsewhere, since construction is not
 * part of its job. injectMembers() asks the provider again on each call and passes the result to
 * Unwidget_MembersInjector, the same step the factory's get() performs after construction.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TranscriptionUnwidget_MembersInjector implements MembersInjector<TranscriptionUnwidget> {
  private final Provider<TranscriptionProducer> producerProvider;

  public TranscriptionUnwidget_MembersInjector(Provider<TranscriptionProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<TranscriptionUnwidget> create(
      Provider<TranscriptionProducer> producerProvider) {
    return new TranscriptionUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(TranscriptionUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
