/*
 * Contract for reporting that a kind of push was switched on or off.
 */
package velbeno.words.settings.analytics

interface SettingsAnalytics {
    fun onPushNotificationsChanged(notificationType: NotificationType, isEnabled: Boolean)
}
