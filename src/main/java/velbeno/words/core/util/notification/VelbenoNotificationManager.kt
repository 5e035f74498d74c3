package velbeno.words.core.util.notification

/**
 * Posts the app's notifications; tapping one opens its deep link.
 */
interface VelbenoNotificationManager {
    fun sendNotification(info: NotificationInfo)
}
