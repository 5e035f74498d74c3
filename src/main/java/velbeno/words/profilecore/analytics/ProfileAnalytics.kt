/*
 * Profile analytics events, and the implementation that sends them through the base tracker class
 * to every injected tracker.
 */
package velbeno.words.profilecore.analytics

import javax.inject.Inject
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl

/** Analytics events of the profile. */
interface ProfileAnalytics {
    fun onReferralShareClicked()
}

/**
 * JvmSuppressWildcards keeps the list type as List<AnalyticsTracker>, so Dagger can match the
 * multibound trackers.
 */
class ProfileAnalyticsTrackerImpl @Inject constructor(
    tracker: List<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTrackerBase(tracker), ProfileAnalytics {

    override fun onReferralShareClicked() {
        // The event name is fixed text, so renaming it changes what the trackers record.
        trackEventControl("referral link shared")
    }
}
