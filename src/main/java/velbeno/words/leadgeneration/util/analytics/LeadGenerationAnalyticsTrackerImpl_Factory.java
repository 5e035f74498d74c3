/*
 * Builds LeadGenerationAnalyticsTrackerImpl objects for Dagger from a provider of the tracker
 * list. The get method resolves the list and passes it to newInstance. The create method only
 * wraps the provider, so no list is fetched until get runs.
 */
package velbeno.words.leadgeneration.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class LeadGenerationAnalyticsTrackerImpl_Factory implements Factory<LeadGenerationAnalyticsTrackerImpl> {
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public LeadGenerationAnalyticsTrackerImpl_Factory(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LeadGenerationAnalyticsTrackerImpl get() {
    // Each call asks the provider again and builds a new instance, so any sharing of the list
    // depends on how that provider is bound.
    return newInstance(trackerProvider.get());
  }

  public static LeadGenerationAnalyticsTrackerImpl_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new LeadGenerationAnalyticsTrackerImpl_Factory(trackerProvider);
  }

  public static LeadGenerationAnalyticsTrackerImpl newInstance(
      List<AnalyticsTracker> tracker) {
    return new LeadGenerationAnalyticsTrackerImpl(tracker);
  }
}
