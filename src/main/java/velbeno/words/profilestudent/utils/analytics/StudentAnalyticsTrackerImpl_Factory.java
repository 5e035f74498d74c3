/*
 * Supplies StudentAnalyticsTrackerImpl to a Dagger graph. Each get() call asks the provider for
 * the current list of AnalyticsTracker objects and passes it to newInstance, so every call builds
 * a new tracker object, and any reuse has to come from scoping outside this factory.
 */
package velbeno.words.profilestudent.utils.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class StudentAnalyticsTrackerImpl_Factory implements Factory<StudentAnalyticsTrackerImpl> {
  /**
   * Read on every get(), never cached here.
   */
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public StudentAnalyticsTrackerImpl_Factory(Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StudentAnalyticsTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static StudentAnalyticsTrackerImpl_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new StudentAnalyticsTrackerImpl_Factory(trackerProvider);
  }

  /**
   * Builds the object directly from a list that is already built, with no provider involved.
   */
  public static StudentAnalyticsTrackerImpl newInstance(List<AnalyticsTracker> tracker) {
    return new StudentAnalyticsTrackerImpl(tracker);
  }
}
