/*
 * Builds HomeworkAnalyticsTrackerImpl objects from a provider that supplies a whole List of
 * AnalyticsTracker values rather than a single tracker. On each call, get takes the list from the
 * provider and passes it unchanged to the constructor. The list's contents, including an empty
 * list, are therefore whatever the provider supplies.
 */
package velbeno.words.homework.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class HomeworkAnalyticsTrackerImpl_Factory
    implements Factory<HomeworkAnalyticsTrackerImpl> {
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public HomeworkAnalyticsTrackerImpl_Factory(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HomeworkAnalyticsTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static HomeworkAnalyticsTrackerImpl_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new HomeworkAnalyticsTrackerImpl_Factory(trackerProvider);
  }

  public static HomeworkAnalyticsTrackerImpl newInstance(
      List<AnalyticsTracker> trackers) {
    return new HomeworkAnalyticsTrackerImpl(trackers);
  }
}
