/*
 * Produces LinkReferralTypeDelegate instances for Dagger, wired exactly like the code delegate
 * factory: it takes a Context, a UserSocialController, a ReferralShareFeatureRequest and a
 * ReferralShareAnalytics from four providers. get reads each provider once per call and passes the
 * values to newInstance, which invokes the delegate constructor. No result is cached, so each
 * caller receives its own delegate.
 */
package velbeno.words.referral_share.domain.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.referral_share.ReferralShareFeatureRequest;
import velbeno.words.referral_share.utils.ReferralShareAnalytics;

public final class LinkReferralTypeDelegate_Factory
    implements Factory<LinkReferralTypeDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSocialController> userSocialControllerProvider;

  private final Provider<ReferralShareFeatureRequest> featureRequestProvider;

  /**
   * This provider yields a ReferralShareAnalytics, passed as the fourth constructor argument.
   */
  private final Provider<ReferralShareAnalytics> wordsAnalyticsTrackerProvider;

  public LinkReferralTypeDelegate_Factory(
      Provider<Context> contextProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<ReferralShareFeatureRequest> featureRequestProvider,
      Provider<ReferralShareAnalytics> wordsAnalyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.userSocialControllerProvider = userSocialControllerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.wordsAnalyticsTrackerProvider = wordsAnalyticsTrackerProvider;
  }

  @Override
  public LinkReferralTypeDelegate get() {
    // Arguments are evaluated left to right, so the providers are called in field order on every
    // get, with no reuse of earlier results.
    return newInstance(
        contextProvider.get(),
        userSocialControllerProvider.get(),
        featureRequestProvider.get(),
        wordsAnalyticsTrackerProvider.get());
  }

  public static LinkReferralTypeDelegate_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<ReferralShareFeatureRequest> featureRequestProvider,
      Provider<ReferralShareAnalytics> wordsAnalyticsTrackerProvider) {
    return new LinkReferralTypeDelegate_Factory(
        contextProvider,
        userSocialControllerProvider,
        featureRequestProvider,
        wordsAnalyticsTrackerProvider);
  }

  /**
   * Usable without the factory when the four dependencies are already at hand; the argument order
   * must match the LinkReferralTypeDelegate constructor.
   */
  public static LinkReferralTypeDelegate newInstance(
      Context context,
      UserSocialController userSocialController,
      ReferralShareFeatureRequest featureRequest,
      ReferralShareAnalytics wordsAnalyticsTracker) {
    return new LinkReferralTypeDelegate(
        context, userSocialController, featureRequest, wordsAnalyticsTracker);
  }
}
