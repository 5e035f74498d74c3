/*
 * Creates SelfStudyPreferencesImpl objects for Dagger. Each get() takes a Context from the stored
 * provider and forwards it through newInstance to the constructor, so every call returns a new
 * preferences object.
 */
package velbeno.words.selfstudy.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyPreferencesImpl_Factory implements Factory<SelfStudyPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public SelfStudyPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfStudyPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SelfStudyPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new SelfStudyPreferencesImpl_Factory(contextProvider);
  }

  /**
   * Lets callers holding a Context build the object without a provider.
   */
  public static SelfStudyPreferencesImpl newInstance(Context context) {
    return new SelfStudyPreferencesImpl(context);
  }
}
