/*
 * Reports a push open as the event chat push opened with a chat_id parameter, through
 * AnalyticsTrackerBase built from the injected AnalyticsTracker list.
 */
package velbeno.words.appcommon.util.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl

class PushAnalyticsTrackerImpl @Inject constructor(
    tracker: @JvmSuppressWildcards List<AnalyticsTracker>
) : AnalyticsTrackerBase(tracker), PushAnalytics {

    /**
     * appOpen is not sent; only chatId enters the parameters.
     */
    override fun openPush(appOpen: Boolean, chatId: String) {
        trackEventControl("chat push opened") { map ->
            map["chat_id"] = chatId
        }
    }
}
