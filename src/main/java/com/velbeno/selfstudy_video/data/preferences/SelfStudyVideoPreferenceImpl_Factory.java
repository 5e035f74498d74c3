/*
 * Dagger factory for SelfStudyVideoPreferenceImpl. create() only wraps the Context provider and
 * resolves nothing. Each get() reads a Context from that provider and passes it to newInstance,
 * which always constructs a fresh object.
 */
package com.velbeno.selfstudy_video.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyVideoPreferenceImpl_Factory implements Factory<SelfStudyVideoPreferenceImpl> {
  private final Provider<Context> contextProvider;

  public SelfStudyVideoPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfStudyVideoPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SelfStudyVideoPreferenceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new SelfStudyVideoPreferenceImpl_Factory(contextProvider);
  }

  public static SelfStudyVideoPreferenceImpl newInstance(Context context) {
    return new SelfStudyVideoPreferenceImpl(context);
  }
}
