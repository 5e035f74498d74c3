/*
 * Wraps TalksApiModule.baseUrl as a Dagger Factory<String>. Both get() and the static baseUrl call
 * the module method and throw a NullPointerException if it returns null.
 */
package com.velbeno.talks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalksApiModule_BaseUrlFactory implements Factory<String> {
  private final TalksApiModule module;

  public TalksApiModule_BaseUrlFactory(TalksApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return baseUrl(module);
  }

  public static TalksApiModule_BaseUrlFactory create(TalksApiModule module) {
    return new TalksApiModule_BaseUrlFactory(module);
  }

  public static String baseUrl(TalksApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.baseUrl());
  }
}
