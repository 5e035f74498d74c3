/*
 * Builds TrainingAnalyticsTracker objects for Dagger. get() reads the tracker list from the stored
 * provider and hands it to newInstance, which calls the constructor. create only wraps a provider
 * in a new factory.
 */
package velbeno.words.training.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class TrainingAnalyticsTracker_Factory implements Factory<TrainingAnalyticsTracker> {
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public TrainingAnalyticsTracker_Factory(Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrainingAnalyticsTracker get() {
    // Asks trackerProvider for the list on every call, so whether trackers share one list depends
    // on how that provider is bound.
    return newInstance(trackerProvider.get());
  }

  public static TrainingAnalyticsTracker_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new TrainingAnalyticsTracker_Factory(trackerProvider);
  }

  public static TrainingAnalyticsTracker newInstance(
      List<AnalyticsTracker> tracker) {
    return new TrainingAnalyticsTracker(tracker);
  }
}
