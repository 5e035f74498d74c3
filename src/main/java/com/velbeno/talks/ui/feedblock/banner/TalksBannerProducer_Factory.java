/*
 * Creates banner producers for Dagger from three dependencies: the talks feature API, debug
 * settings and a feature request. The constructor and create only store the providers. get()
 * resolves all three providers on every call and hands the values to newInstance, which calls the
 * producer's constructor, so each get() returns a new producer.
 */
package com.velbeno.talks.ui.feedblock.banner;

import com.velbeno.talks.TalksFeatureApi;
import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.data.debug.TalksDebugSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksBannerProducer_Factory implements Factory<TalksBannerProducer> {
  private final Provider<TalksFeatureApi> talksFeatureApiProvider;

  private final Provider<TalksDebugSettings> debugSettingsProvider;

  private final Provider<TalksFeatureRequest> talksFeatureRequestProvider;

  public TalksBannerProducer_Factory(
      Provider<TalksFeatureApi> talksFeatureApiProvider, 
      Provider<TalksDebugSettings> debugSettingsProvider, 
      Provider<TalksFeatureRequest> talksFeatureRequestProvider) {  
    this.talksFeatureApiProvider = talksFeatureApiProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.talksFeatureRequestProvider = talksFeatureRequestProvider;
  }

  @Override
  public TalksBannerProducer get() {
    // Resolves the providers in constructor argument order (API, debug settings, request), since
    // Java evaluates the arguments left to right.
    return newInstance(
        talksFeatureApiProvider.get(), debugSettingsProvider.get(), talksFeatureRequestProvider.get());
  }

  public static TalksBannerProducer_Factory create(
      Provider<TalksFeatureApi> talksFeatureApiProvider, 
      Provider<TalksDebugSettings> debugSettingsProvider, 
      Provider<TalksFeatureRequest> talksFeatureRequestProvider) {
    return new TalksBannerProducer_Factory(talksFeatureApiProvider, debugSettingsProvider, talksFeatureRequestProvider);
  }

  /**
   * Constructs a producer directly from supplied values without using any provider, for callers
   * that already hold the three dependencies.
   */
  public static TalksBannerProducer newInstance(TalksFeatureApi talksFeatureApi,
      TalksDebugSettings debugSettings, TalksFeatureRequest talksFeatureRequest) {
    return new TalksBannerProducer(talksFeatureApi, debugSettings, talksFeatureRequest);
  }
}
