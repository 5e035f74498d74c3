/*
 * Supplies PushAnalyticsTrackerImpl with a list of AnalyticsTracker objects obtained from one
 * provider. get resolves that list on each call and passes it to newInstance, which calls the
 * constructor.
 */
package velbeno.words.appcommon.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class PushAnalyticsTrackerImpl_Factory implements Factory<PushAnalyticsTrackerImpl> {
  /**
   * One provider yields the whole list, so the number and order of trackers come from how the
   * graph builds it.
   */
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public PushAnalyticsTrackerImpl_Factory(Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PushAnalyticsTrackerImpl get() {
    // Nothing here checks the list's size, so an empty list reaches the constructor as it is.
    return newInstance(trackerProvider.get());
  }

  public static PushAnalyticsTrackerImpl_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new PushAnalyticsTrackerImpl_Factory(trackerProvider);
  }

  public static PushAnalyticsTrackerImpl newInstance(List<AnalyticsTracker> trackerProvider) {
    return new PushAnalyticsTrackerImpl(trackerProvider);
  }
}
