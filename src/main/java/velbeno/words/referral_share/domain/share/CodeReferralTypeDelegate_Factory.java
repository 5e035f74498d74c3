/*
 * Produces CodeReferralTypeDelegate instances for Dagger from four providers: the Android Context,
 * the UserSocialController, the ReferralShareFeatureRequest and the ReferralShareAnalytics. create
 * stores the providers in a new factory, and get reads one value from each and forwards them to
 * newInstance, which calls the delegate constructor in the same argument order. No instance is
 * kept between calls, so each get returns a new delegate.
 */
package velbeno.words.referral_share.domain.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.referral_share.ReferralShareFeatureRequest;
import velbeno.words.referral_share.utils.ReferralShareAnalytics;

public final class CodeReferralTypeDelegate_Factory implements Factory<CodeReferralTypeDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSocialController> userSocialControllerProvider;

  private final Provider<ReferralShareFeatureRequest> featureRequestProvider;

  /**
   * This provider yields a ReferralShareAnalytics, which becomes the constructor's fourth
   * argument.
   */
  private final Provider<ReferralShareAnalytics> wordsAnalyticsTrackerProvider;

  public CodeReferralTypeDelegate_Factory(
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
  public CodeReferralTypeDelegate get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // controller, feature request, analytics, and any side effects of the first lookup in a
    // provider happen in that order.
    return newInstance(
        contextProvider.get(),
        userSocialControllerProvider.get(),
        featureRequestProvider.get(),
        wordsAnalyticsTrackerProvider.get());
  }

  public static CodeReferralTypeDelegate_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSocialController> userSocialControllerProvider,
      Provider<ReferralShareFeatureRequest> featureRequestProvider,
      Provider<ReferralShareAnalytics> wordsAnalyticsTrackerProvider) {
    return new CodeReferralTypeDelegate_Factory(
        contextProvider,
        userSocialControllerProvider,
        featureRequestProvider,
        wordsAnalyticsTrackerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a delegate without providers; the
   * parameter order must stay in step with the constructor.
   */
  public static CodeReferralTypeDelegate newInstance(
      Context context,
      UserSocialController userSocialController,
      ReferralShareFeatureRequest featureRequest,
      ReferralShareAnalytics wordsAnalyticsTracker) {
    return new CodeReferralTypeDelegate(
        context, userSocialController, featureRequest, wordsAnalyticsTracker);
  }
}
