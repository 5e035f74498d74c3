/*
 * Builds a SpeechRecognizerProviderImpl for Dagger from an Android Context. get() resolves the
 * Context and passes it through newInstance to the constructor, so every call creates a new
 * object.
 */
package velbeno.words.training.domain.speech;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechRecognizerProviderImpl_Factory implements Factory<SpeechRecognizerProviderImpl> {
  private final Provider<Context> contextProvider;

  public SpeechRecognizerProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeechRecognizerProviderImpl get() {
    // The new object receives whatever Context the graph binds, because get() does not choose
    // between kinds of Context.
    return newInstance(contextProvider.get());
  }

  public static SpeechRecognizerProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new SpeechRecognizerProviderImpl_Factory(contextProvider);
  }

  public static SpeechRecognizerProviderImpl newInstance(Context context) {
    return new SpeechRecognizerProviderImpl(context);
  }
}
