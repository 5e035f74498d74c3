/*
 * Builds TalksPreferencesImpl objects for Dagger from an Android Context. get() resolves the
 * context through the provider at call time, and newInstance lets callers skip the provider when
 * they already have a Context.
 */
package com.velbeno.talks.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksPreferencesImpl_Factory implements Factory<TalksPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public TalksPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalksPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TalksPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new TalksPreferencesImpl_Factory(contextProvider);
  }

  public static TalksPreferencesImpl newInstance(Context context) {
    return new TalksPreferencesImpl(context);
  }
}
