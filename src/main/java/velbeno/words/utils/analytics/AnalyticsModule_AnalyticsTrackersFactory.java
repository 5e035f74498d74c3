/*
 * Dagger factory that supplies the list of analytics trackers. It passes an AnalyticsTrackerImpl
 * from its provider to the module's analyticsTrackers method. get fetches the implementation on
 * each call and goes through the static analyticsTrackers helper, so the provider path and direct
 * callers share the same null check.
 */
package velbeno.words.utils.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.appcommon.util.analytics.AnalyticsTrackerImpl;
import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class AnalyticsModule_AnalyticsTrackersFactory implements Factory<List<AnalyticsTracker>> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTrackerImpl> analyticsImplProvider;

  public AnalyticsModule_AnalyticsTrackersFactory(AnalyticsModule module,
      Provider<AnalyticsTrackerImpl> analyticsImplProvider) {
    this.module = module;
    this.analyticsImplProvider = analyticsImplProvider;
  }

  @Override
  public List<AnalyticsTracker> get() {
    return analyticsTrackers(module, analyticsImplProvider.get());
  }

  public static AnalyticsModule_AnalyticsTrackersFactory create(AnalyticsModule module,
      Provider<AnalyticsTrackerImpl> analyticsImplProvider) {
    return new AnalyticsModule_AnalyticsTrackersFactory(module, analyticsImplProvider);
  }

  public static List<AnalyticsTracker> analyticsTrackers(
      AnalyticsModule instance, AnalyticsTrackerImpl analyticsImpl) {
    // checkNotNullFromProvides throws when the module method returns null, so a null list never
    // reaches consumers of this factory.
    return Preconditions.checkNotNullFromProvides(instance.analyticsTrackers(analyticsImpl));
  }
}
