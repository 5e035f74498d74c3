/*
 * Builds SchoolPaymentAnalyticsTrackerImpl objects for Dagger. Each get() call asks the stored
 * provider for a list of trackers and passes that list to the constructor, so every call returns a
 * new tracker.
 */
package velbeno.words.schoolpayment.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class SchoolPaymentAnalyticsTrackerImpl_Factory implements Factory<SchoolPaymentAnalyticsTrackerImpl> {
  /**
   * Read again on every get(), so whether two trackers share one list depends on how this provider
   * is bound.
   */
  private final Provider<List<AnalyticsTracker>> analyticsTrackersProvider;

  public SchoolPaymentAnalyticsTrackerImpl_Factory(
      Provider<List<AnalyticsTracker>> analyticsTrackersProvider) {
    this.analyticsTrackersProvider = analyticsTrackersProvider;
  }

  @Override
  public SchoolPaymentAnalyticsTrackerImpl get() {
    return newInstance(analyticsTrackersProvider.get());
  }

  public static SchoolPaymentAnalyticsTrackerImpl_Factory create(
      Provider<List<AnalyticsTracker>> analyticsTrackersProvider) {
    return new SchoolPaymentAnalyticsTrackerImpl_Factory(analyticsTrackersProvider);
  }

  public static SchoolPaymentAnalyticsTrackerImpl newInstance(
      List<AnalyticsTracker> analyticsTrackers) {
    return new SchoolPaymentAnalyticsTrackerImpl(analyticsTrackers);
  }
}
