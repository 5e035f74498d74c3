/*
 * Reports push-notification toggles to the injected list of analytics trackers through the shared
 * tracker base class.
 */
package velbeno.words.settings.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl

class SettingsAnalyticsTrackerImpl @Inject constructor(
    tracker: @JvmSuppressWildcards List<AnalyticsTracker>
) : AnalyticsTrackerBase(tracker),
    SettingsAnalytics {

    override fun onPushNotificationsChanged(notificationType: NotificationType, isEnabled: Boolean) {
        // The event body is passed as a lambda, so the PushNotificationsChangedEvent is built only
        // if trackEventControl invokes it.
        trackEventControl(
            this,
            eventName = "push notifications changed",
            eventBody = {
                PushNotificationsChangedEvent(
                    notificationType,
                    isEnabled
                )
            }
        )
    }
}
