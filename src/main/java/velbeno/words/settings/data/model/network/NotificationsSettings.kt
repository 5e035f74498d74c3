/*
 * Holds the user's notification switches as Gson-named fields, each defaulting to true when built
 * in Kotlin. It also wraps a private ReminderNotificationsSettings and forwards the reminder
 * enable, add, update and delete calls to it. Callers therefore change reminders only through
 * these methods and read them through the filtered reminderNotifications list.
 */
package velbeno.words.settings.data.model.network

import com.google.gson.annotations.SerializedName

import velbeno.words.settings.data.model.ReminderNotification

data class NotificationsSettings(
    @SerializedName("isPromotionsEnabled") // Скидки и предложения
    var isPromotionsEnabled: Boolean = true,

    @SerializedName("isSchoolEventsEnabled") // События школы
    var isSchoolEventsEnabled: Boolean = true,

    @SerializedName("isMessengerEnabled") // Сообщения
    var isMessengerEnabled: Boolean = true,

    @SerializedName("isCommunityEnabled") // Я присоединился
    var isCommunityEnabled: Boolean = true,

    @SerializedName("clientSideMotivation") // Напоминания
    private val reminderNotificationsSettings: ReminderNotificationsSettings = ReminderNotificationsSettings()
) {
    fun isReminderNotificationsEnabled(): Boolean {
        return reminderNotificationsSettings.isRemindersEnabled
    }

    /**
     * Только корректные напоминания
     */
    val reminderNotifications: List<ReminderNotification>
        get() = reminderNotificationsSettings.reminderNotifications.filter { it.isValid() }

    fun setRemindersEnabled(remindersEnabled: Boolean) {
        reminderNotificationsSettings.isRemindersEnabled = remindersEnabled
    }

    /**
     * Adding at a time that is already taken replaces the reminder there. Invalid reminders in the
     * list are also dropped during this call.
     */
    fun addReminderNotification(name: String, hour: Int, minute: Int) {
        reminderNotificationsSettings.addReminderNotification(name, hour, minute)
    }

    fun updateReminderNotification(currentHour: Int, currentMinute: Int, name: String, hour: Int, minute: Int) {
        reminderNotificationsSettings.updateReminderNotification(currentHour, currentMinute, name, hour, minute)
    }

    fun deleteReminderNotification(hour: Int, minute: Int) {
        reminderNotificationsSettings.deleteReminderNotification(hour, minute)
    }

    /**
     * Returns true when the other settings are null or their reminder part differs under
     * data-class equality, meaning the flag or the list contents. Changing only the four top-level
     * switches therefore reports false.
     */
    fun isNotificationRemindersUpdated(notificationsSettings: NotificationsSettings?): Boolean {
        return notificationsSettings == null ||
            reminderNotificationsSettings != notificationsSettings.reminderNotificationsSettings
    }
}
