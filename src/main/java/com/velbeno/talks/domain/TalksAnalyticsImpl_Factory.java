/*
 * Builds TalksAnalyticsImpl from the list of AnalyticsTracker objects the graph supplies. get
 * resolves that list once per call and passes it to the constructor through newInstance, so each
 * get call yields a new analytics object.
 */
package com.velbeno.talks.domain;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class TalksAnalyticsImpl_Factory implements Factory<TalksAnalyticsImpl> {
  private final Provider<List<AnalyticsTracker>> analyticsTrackersProvider;

  public TalksAnalyticsImpl_Factory(
      Provider<List<AnalyticsTracker>> analyticsTrackersProvider) {
    this.analyticsTrackersProvider = analyticsTrackersProvider;
  }

  @Override
  public TalksAnalyticsImpl get() {
    return newInstance(analyticsTrackersProvider.get());
  }

  public static TalksAnalyticsImpl_Factory create(
      Provider<List<AnalyticsTracker>> analyticsTrackersProvider) {
    return new TalksAnalyticsImpl_Factory(analyticsTrackersProvider);
  }

  /**
   * The list is handed over as given, so this method adds no copying and no empty or null checks.
   */
  public static TalksAnalyticsImpl newInstance(List<AnalyticsTracker> analyticsTrackers) {
    return new TalksAnalyticsImpl(analyticsTrackers);
  }
}
