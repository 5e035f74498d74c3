/*
 * Builds TranscriptionUnwidget objects for Dagger through its Factory interface. Each get() asks
 * the AudioController provider for the constructor argument, then sets the producer through
 * Unwidget_MembersInjector, so the object is built before the producer is set. create() only
 * stores the two providers, and no dependency is resolved until get() runs.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.words_data.data.audio.AudioController;

public final class TranscriptionUnwidget_Factory implements Factory<TranscriptionUnwidget> {
  private final Provider<AudioController> audioControllerProvider;

  private final Provider<TranscriptionProducer> producerProvider;

  public TranscriptionUnwidget_Factory(Provider<AudioController> audioControllerProvider,
      Provider<TranscriptionProducer> producerProvider) {
    this.audioControllerProvider = audioControllerProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public TranscriptionUnwidget get() {
    TranscriptionUnwidget instance = newInstance(audioControllerProvider.get());
    // newInstance() does not do this step, so a caller who uses it directly must inject the
    // producer itself.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static TranscriptionUnwidget_Factory create(
      Provider<AudioController> audioControllerProvider,
      Provider<TranscriptionProducer> producerProvider) {
    return new TranscriptionUnwidget_Factory(audioControllerProvider, producerProvider);
  }

  public static TranscriptionUnwidget newInstance(AudioController audioController) {
    return new TranscriptionUnwidget(audioController);
  }
}
