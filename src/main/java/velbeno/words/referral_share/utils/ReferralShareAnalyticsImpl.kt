/*
 * Reports referral link shares to analytics. Every channel callback sends the same event and
 * differs only in the "type" parameter it sets. The injected tracker list is passed to
 * AnalyticsTrackerBase. Each call goes through trackEventControl with a lambda that fills in the
 * event's parameter map.
 */
package velbeno.words.referral_share.utils

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl

class ReferralShareAnalyticsImpl @Inject constructor(
        tracker: List<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTrackerBase(tracker),
        ReferralShareAnalytics {

    companion object {
        /**
         * All five callbacks use this one event name, so the share channels are told apart only by
         * the "type" value.
         */
        private const val REFERRAL_SHARE_EVENT = "referral program shared link"

        /**
         * Values written under the "type" key. For example, onReferralShareVKPressed sends the
         * shared-link event with type = "vk".
         */
        private const val FACEBOOK = "fb"
        private const val SMS = "sms"
        private const val VK = "vk"
        private const val EMAIL = "email"
        private const val OTHER = "other"
    }

    override fun onReferralShareEmailPressed() =
            trackEventControl(REFERRAL_SHARE_EVENT) { it["type"] = EMAIL }

    override fun onReferralShareFBPressed() =
            trackEventControl(REFERRAL_SHARE_EVENT) { it["type"] = FACEBOOK }

    override fun onReferralShareVKPressed() =
            trackEventControl(REFERRAL_SHARE_EVENT) { it["type"] = VK }

    override fun onReferralShareSmsPressed() =
            trackEventControl(REFERRAL_SHARE_EVENT) { it["type"] = SMS }

    /**
     * Catch-all for any channel without its own callback, sent with type = "other".
     */
    override fun onReferralSharePressedOther() =
            trackEventControl(REFERRAL_SHARE_EVENT) { it["type"] = OTHER }
}
