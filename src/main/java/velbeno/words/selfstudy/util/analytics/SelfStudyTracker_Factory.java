/*
 * Lets Dagger build SelfStudyTracker objects: create wraps a provider of an AnalyticsTracker list,
 * and get() asks that provider for the list and hands it to newInstance, which can also be called
 * directly with a list already in hand.
 */
package velbeno.words.selfstudy.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class SelfStudyTracker_Factory implements Factory<SelfStudyTracker> {
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public SelfStudyTracker_Factory(Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SelfStudyTracker get() {
    // The provider is asked again on every call, and each call builds a new SelfStudyTracker.
    return newInstance(trackerProvider.get());
  }

  public static SelfStudyTracker_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new SelfStudyTracker_Factory(trackerProvider);
  }

  public static SelfStudyTracker newInstance(List<AnalyticsTracker> tracker) {
    return new SelfStudyTracker(tracker);
  }
}
