/*
 * Lets Dagger build SelfStudyPreferenceImpl objects: create wraps a Context provider, and each
 * get() takes a Context from it and passes it to newInstance, which constructs the object without
 * any provider.
 */
package velbeno.words.selfstudy_practice.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyPreferenceImpl_Factory implements Factory<SelfStudyPreferenceImpl> {
  private final Provider<Context> contextProvider;

  public SelfStudyPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfStudyPreferenceImpl get() {
    // Nothing is cached, so every call yields a new instance.
    return newInstance(contextProvider.get());
  }

  public static SelfStudyPreferenceImpl_Factory create(Provider<Context> contextProvider) {
    return new SelfStudyPreferenceImpl_Factory(contextProvider);
  }

  public static SelfStudyPreferenceImpl newInstance(Context context) {
    return new SelfStudyPreferenceImpl(context);
  }
}
