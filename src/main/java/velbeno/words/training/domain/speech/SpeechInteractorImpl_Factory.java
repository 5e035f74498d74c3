/*
 * Builds a SpeechInteractorImpl for Dagger. get() resolves a SpeechRecognizerProvider and an
 * ExercisesSetPreferences, then passes both to the constructor through newInstance. create() and
 * the constructor only store the two providers.
 */
package velbeno.words.training.domain.speech;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;

public final class SpeechInteractorImpl_Factory implements Factory<SpeechInteractorImpl> {
  /**
   * This field holds a provider of a SpeechRecognizerProvider, which explains the doubled name.
   * get() resolves it once for each interactor it constructs.
   */
  private final Provider<SpeechRecognizerProvider> providerProvider;

  private final Provider<ExercisesSetPreferences> devicePreferenceProvider;

  public SpeechInteractorImpl_Factory(Provider<SpeechRecognizerProvider> providerProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider) {
    this.providerProvider = providerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public SpeechInteractorImpl get() {
    return newInstance(providerProvider.get(), devicePreferenceProvider.get());
  }

  public static SpeechInteractorImpl_Factory create(
      Provider<SpeechRecognizerProvider> providerProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider) {
    return new SpeechInteractorImpl_Factory(providerProvider, devicePreferenceProvider);
  }

  /**
   * The parameters come in the same order that get() resolves them: the recognizer provider first,
   * then the preferences.
   */
  public static SpeechInteractorImpl newInstance(SpeechRecognizerProvider provider,
      ExercisesSetPreferences devicePreference) {
    return new SpeechInteractorImpl(provider, devicePreference);
  }
}
