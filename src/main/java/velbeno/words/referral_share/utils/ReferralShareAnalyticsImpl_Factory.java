/*
 * Creates ReferralShareAnalyticsImpl for Dagger, passing it a List of AnalyticsTracker taken from
 * the provider each time get runs. create only wraps the provider.
 */
package velbeno.words.referral_share.utils;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.words.core.util.analytics.AnalyticsTracker;

public final class ReferralShareAnalyticsImpl_Factory implements Factory<ReferralShareAnalyticsImpl> {
  private final Provider<List<AnalyticsTracker>> trackerProvider;

  public ReferralShareAnalyticsImpl_Factory(Provider<List<AnalyticsTracker>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ReferralShareAnalyticsImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static ReferralShareAnalyticsImpl_Factory create(
      Provider<List<AnalyticsTracker>> trackerProvider) {
    return new ReferralShareAnalyticsImpl_Factory(trackerProvider);
  }

  /**
   * The trackers arrive as one list value, so adding a tracker changes only what the provider
   * binds, not this factory.
   */
  public static ReferralShareAnalyticsImpl newInstance(List<AnalyticsTracker> tracker) {
    return new ReferralShareAnalyticsImpl(tracker);
  }
}
