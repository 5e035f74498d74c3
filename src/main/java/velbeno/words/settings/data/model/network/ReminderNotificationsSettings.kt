/*
 * Stores the reminders switch and a mutable list of reminders. Before add or update puts a
 * reminder at a time, it removes other reminders at that time. Delete also drops any invalid
 * entries it finds.
 */
package velbeno.words.settings.data.model.network

import com.google.gson.annotations.SerializedName

import velbeno.words.settings.data.model.ReminderNotification

data class ReminderNotificationsSettings(
    @SerializedName("isEnabled")
    var isRemindersEnabled: Boolean = true,

    @SerializedName("reminders")
    val reminderNotifications: MutableList<ReminderNotification> = ArrayList()
) {
    fun addReminderNotification(name: String, hour: Int, minute: Int) {
        // во избежания дублирования по времени
        deleteReminderNotification(hour, minute)
        reminderNotifications.add(ReminderNotification(name, hour, minute))
    }

    /**
     * Finds the entry by its current time and may move it to a new time.
     */
    fun updateReminderNotification(
        currentHour: Int, currentMinute: Int,
        name: String, hour: Int, minute: Int
    ) {
        // Reminders already at the new time are cleared first. For example, moving 8:00 to 9:30
        // drops an existing 9:30 entry, then retimes the 8:00 one. If the time is unchanged,
        // nothing is removed and only the title is rewritten.
        if (hour != currentHour || minute != currentMinute) {
            reminderNotifications.removeAll { it.hour == hour && it.minute == minute }
        }
        // если корректно, то должно быть максимум 1
        reminderNotifications.forEach {
            // This renames and retimes every entry at the current time, not just the first one.
            if (it.hour == currentHour && it.minute == currentMinute) {
                it.title = name
                it.setLocalTime(hour, minute)
            }
        }
    }

    /**
     * An explicit iterator is used so entries can be removed while looping. Invalid reminders are
     * removed at any time, and valid ones are removed only when their hour and minute both match.
     */
    fun deleteReminderNotification(hour: Int, minute: Int) {
        with (reminderNotifications.iterator()) {
            while (hasNext()) {
                val reminderNotification = next()
                // сразу же удаляем дефектные (если попался)
                if (!reminderNotification.isValid()) {
                    remove()
                    // при этом удаление может совпасть
                    continue
                }
                if (reminderNotification.hour == hour && reminderNotification.minute == minute) {
                    remove()
                }
            }
        }
    }
}
