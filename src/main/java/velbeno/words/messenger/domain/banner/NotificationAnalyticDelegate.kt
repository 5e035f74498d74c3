/*
 * Reports the notifications banner's clicks and closes as analytics events through the trackers it
 * is given.
 */
package velbeno.words.messenger.domain.banner

import javax.inject.Inject
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl

/** The events of the chat list's notifications banner. */
class NotificationAnalyticDelegate @Inject constructor(
    tracker: @JvmSuppressWildcards List<AnalyticsTracker>
) : AnalyticsTrackerBase(tracker) {

    /**
     * Event names are fixed strings, so changing one changes what the reports receive.
     */
    fun onBannerClick() {
        trackEventControl("chat notifications banner clicked")
    }

    fun onBannerClose() {
        trackEventControl("chat notifications banner closed")
    }
}
