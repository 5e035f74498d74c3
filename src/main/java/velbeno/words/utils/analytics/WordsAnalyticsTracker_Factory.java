/*
 * Dagger factory that builds a WordsAnalyticsTracker around a list of AnalyticsTracker objects.
 * Each get call fetches the list from the provider and constructs a new tracker.
 */
package velbeno.words.utils.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class WordsAnalyticsTracker_Factory implements Factory<WordsAnalyticsTracker> {
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public WordsAnalyticsTracker_Factory(Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WordsAnalyticsTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static WordsAnalyticsTracker_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new WordsAnalyticsTracker_Factory(trackerProvider);
  }

  /**
   * Lets the same constructor call be made with an already resolved list and no provider.
   */
  public static WordsAnalyticsTracker newInstance(List<AnalyticsTracker> tracker) {
    return new WordsAnalyticsTracker(tracker);
  }
}
