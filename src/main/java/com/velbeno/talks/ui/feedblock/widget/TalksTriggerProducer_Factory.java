/*
 * Builds TalksTriggerProducer objects for the dependency container from three providers: a router,
 * a feature request and debug settings. get() pulls one value from each provider and passes them
 * through newInstance to the producer's constructor. create() only wraps the constructor, and
 * newInstance lets a caller supply ready-made values without any providers.
 */
package com.velbeno.talks.ui.feedblock.widget;

import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.data.debug.TalksDebugSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class TalksTriggerProducer_Factory implements Factory<TalksTriggerProducer> {
  /**
   * Queried once on each get() call; whether the same router comes back each time depends on how
   * this provider was bound.
   */
  private final Provider<MvpRouter> routerProvider;

  private final Provider<TalksFeatureRequest> featureRequestProvider;

  private final Provider<TalksDebugSettings> debugSettingsProvider;

  public TalksTriggerProducer_Factory(
      Provider<MvpRouter> routerProvider,
      Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<TalksDebugSettings> debugSettingsProvider) {
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public TalksTriggerProducer get() {
    // The providers are asked anew on every call, so each get() constructs a separate
    // TalksTriggerProducer; the arguments follow the constructor's parameter order.
    return newInstance(
        routerProvider.get(), featureRequestProvider.get(), debugSettingsProvider.get());
  }

  /**
   * Equivalent to the public constructor and stores the same three providers without calling any
   * of them.
   */
  public static TalksTriggerProducer_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<TalksFeatureRequest> featureRequestProvider,
      Provider<TalksDebugSettings> debugSettingsProvider) {
    return new TalksTriggerProducer_Factory(
        routerProvider, featureRequestProvider, debugSettingsProvider);
  }

  /** Proxies {@link TalksTriggerProducer#TalksTriggerProducer} */
  public static TalksTriggerProducer newInstance(
      MvpRouter router,
      TalksFeatureRequest featureRequest,
      TalksDebugSettings debugSettings) {
    return new TalksTriggerProducer(router, featureRequest, debugSettings);
  }
}
