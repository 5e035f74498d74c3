/*
 * Creates an ExoPlayerManager from a Context on each get(), resolving the context provider every
 * time. Whether one manager is reused therefore depends on the binding that wraps this factory,
 * not on this class.
 */
package com.velbeno.talks.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerManager_Factory implements Factory<ExoPlayerManager> {
  private final Provider<Context> contextProvider;

  public ExoPlayerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerManager get() {
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerManager_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerManager_Factory(contextProvider);
  }

  public static ExoPlayerManager newInstance(Context context) {
    return new ExoPlayerManager(context);
  }
}
