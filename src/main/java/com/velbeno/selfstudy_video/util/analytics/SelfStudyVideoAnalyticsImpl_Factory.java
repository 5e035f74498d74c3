/*
 * Supplies SelfStudyVideoAnalyticsImpl instances to Dagger: get() resolves the tracker list from
 * the stored provider and hands it to newInstance, which just calls the constructor.
 */
package com.velbeno.selfstudy_video.util.analytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class SelfStudyVideoAnalyticsImpl_Factory implements Factory<SelfStudyVideoAnalyticsImpl> {
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public SelfStudyVideoAnalyticsImpl_Factory(Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SelfStudyVideoAnalyticsImpl get() {
    // The list is fetched from the provider on every call rather than cached here, so each new
    // instance gets whatever the provider yields at that moment.
    return newInstance(trackerProvider.get());
  }

  public static SelfStudyVideoAnalyticsImpl_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new SelfStudyVideoAnalyticsImpl_Factory(trackerProvider);
  }

  public static SelfStudyVideoAnalyticsImpl newInstance(List<AnalyticsTracker> tracker) {
    return new SelfStudyVideoAnalyticsImpl(tracker);
  }
}
