/*
 * Supplies TalksDebugSettingsImpl instances to Dagger by resolving a CoreDebugSettings from the
 * stored provider and passing it to the constructor through newInstance.
 */
package com.velbeno.talks.data.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;

public final class TalksDebugSettingsImpl_Factory implements Factory<TalksDebugSettingsImpl> {
  private final Provider<CoreDebugSettings> coreDebugSettingsProvider;

  public TalksDebugSettingsImpl_Factory(Provider<CoreDebugSettings> coreDebugSettingsProvider) {
    this.coreDebugSettingsProvider = coreDebugSettingsProvider;
  }

  @Override
  public TalksDebugSettingsImpl get() {
    // Nothing is cached in this factory, so each get() call builds a new TalksDebugSettingsImpl.
    // Any sharing of instances comes from how the binding is scoped.
    return newInstance(coreDebugSettingsProvider.get());
  }

  public static TalksDebugSettingsImpl_Factory create(
      Provider<CoreDebugSettings> coreDebugSettingsProvider) {
    return new TalksDebugSettingsImpl_Factory(coreDebugSettingsProvider);
  }

  public static TalksDebugSettingsImpl newInstance(CoreDebugSettings coreDebugSettings) {
    return new TalksDebugSettingsImpl(coreDebugSettings);
  }
}
