/*
 * Supplies LessonAnalyticsTrackerImpl to Dagger by passing it the whole list of AnalyticsTracker
 * objects from a single provider. Each get call builds a new tracker around whatever list that
 * provider returns.
 */
package velbeno.words.lessonlauncher.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class LessonAnalyticsTrackerImpl_Factory implements Factory<LessonAnalyticsTrackerImpl> {
  /**
   * One provider yields the entire list, rather than one provider per tracker, so the binding
   * behind it decides which trackers are included.
   */
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public LessonAnalyticsTrackerImpl_Factory(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LessonAnalyticsTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static LessonAnalyticsTrackerImpl_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new LessonAnalyticsTrackerImpl_Factory(trackerProvider);
  }

  public static LessonAnalyticsTrackerImpl newInstance(List<AnalyticsTracker> tracker) {
    return new LessonAnalyticsTrackerImpl(tracker);
  }
}
