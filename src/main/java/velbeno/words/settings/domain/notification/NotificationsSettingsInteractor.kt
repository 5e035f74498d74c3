/*
 * Editing state for the notification settings screen. The setters change the held settings, and
 * saveSettings returns a Completable that does the saving when it is subscribed.
 */
package velbeno.words.settings.domain.notification

import io.reactivex.Completable

import velbeno.words.settings.data.model.network.NotificationsSettings

/**
 * The notification settings being edited on the settings screen; [saveSettings] hands them on.
 */
interface NotificationsSettingsInteractor {
    fun getCurrentSettings(): NotificationsSettings
    fun saveSettings(): Completable
    fun setSchoolNotificationsStatusEnabled(enabled: Boolean)
    fun setMessengerNotificationsStatusEnabled(enabled: Boolean)
    fun setPromotionsNotificationsStatusEnabled(enabled: Boolean)
    fun setGroupedNotificationStatus(enabled: Boolean)
    /**
     * The reminder calls return the updated settings, so the caller can redraw the list without
     * calling getCurrentSettings.
     */
    fun setReminderNotificationsStatusEnabled(enabled: Boolean): NotificationsSettings
    fun addReminderNotification(name: String, hour: Int, minute: Int): NotificationsSettings
    /**
     * The reminder to change is found by its current hour and minute, not by its name.
     */
    fun updateReminderNotification(currentHour: Int, currentMinute: Int, name: String, hour: Int, minute: Int): NotificationsSettings
    /**
     * The reminder is found by its time alone.
     */
    fun deleteReminderNotification(hour: Int, minute: Int): NotificationsSettings
}
