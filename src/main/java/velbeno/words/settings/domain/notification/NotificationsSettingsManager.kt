/*
 * Keeps the cached notification settings in step with the server and schedules the next reminder
 * alarm. A local edit goes through saveNotificationsSettings, which caches it with the updated
 * flag set and then runs updateNotificationsSettings(). That method uploads the pending copy,
 * clears the flag and caches the server's answer. Every cache write made here through the private
 * overload checks whether reminders changed and reschedules alarms if so. One broadcast
 * PendingIntent to ReminderNotificationsReceiver carries a single alarm, set for the earliest
 * upcoming reminder.
 */
package velbeno.words.settings.domain.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.settings.data.model.network.EnableSystemNotification
import velbeno.words.settings.data.model.network.NotificationsSettings
import velbeno.words.settings.data.network.SettingsApi
import velbeno.words.settings.data.preferences.SettingsUserPreferences

@Singleton
class NotificationsSettingsManager @Inject constructor(private val context: Context) {

    /**
     * Field-injected. Both fields must be set before any method runs, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var api: SettingsApi
    @Inject
    internal lateinit var devicePreference: SettingsUserPreferences

    fun getNotificationsSettings(): NotificationsSettings {
        return devicePreference.getNotificationsSettings()
    }

    private fun isNotificationsSettingsUpdated(): Boolean {
        return devicePreference.isNotificationsSettingsUpdated()
    }

    /**
     * The flag is read when this method is called, not when the Completable is subscribed, so the
     * branch is fixed at that moment.
     */
    fun updateNotificationsSettings(): Completable {
        // With no pending local edit, only the server copy is fetched. Otherwise the local copy
        // is uploaded, the flag is cleared once the upload completes, and the server copy is
        // re-fetched.
        val update: Single<NotificationsSettings> = if (!isNotificationsSettingsUpdated()) {
            api.getNotificationsSettings()
        } else {
            api.updateNotificationsSettings(getNotificationsSettings())
                .doOnComplete {
                    // Reads the cache again at completion time and writes it straight to
                    // devicePreference, so this step clears the flag without rescheduling alarms.
                    devicePreference
                        .updateNotificationsSettings(getNotificationsSettings(), false)
                }
                .andThen(api.getNotificationsSettings())
        }

        // The server copy is cached as a non-manual write, which keeps the flag false and may
        // restart alarms.
        return update.doOnSuccess { notificationsSettings ->
            saveNotificationsSettingsCache(notificationsSettings)
        }.ignoreElement()
    }

    /**
     * Any error is turned into completion, so callers never see this request fail.
     */
    fun enableSystemNotification(): Completable {
        return api.enableSystemNotification(EnableSystemNotification())
            .onErrorComplete()
    }


    fun saveNotificationsSettings(notificationsSettings: NotificationsSettings): Completable {
        // An edit equal to the cache returns false here, so no network call is made. Otherwise the
        // edit is cached with the flag set, then synced.
        return if (updateNotificationsSettings(notificationsSettings, true)) {
            updateNotificationsSettings()
        } else {
            Completable.complete()
        }
    }

    fun restartNotifications() {
        //Сброс всех текущих повторяющихся оповещений и повтор следующего оповещения
        val intent = Intent(context, ReminderNotificationsReceiver::class.java)
        // Request code 0 and the same receiver intent are used on every call, so this method keeps
        // at most one pending alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        var minTime: Date? = null
        val notificationsSettings = devicePreference.getNotificationsSettings()
        // When reminders are off or none exist, minTime stays null, and the alarm is only
        // cancelled.
        if (notificationsSettings.isReminderNotificationsEnabled()) {
            for (reminderSetting in notificationsSettings.reminderNotifications) {
                val calendar = GregorianCalendar()
                // A fresh calendar set to now is made for each reminder, so earlier iterations do
                // not shift later ones.
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                //Если указанное в расписании время сегодня уже прошло, то устанавливаем на завтра.
                if (hour > reminderSetting.hour || hour == reminderSetting.hour && minute >= reminderSetting.minute) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                calendar[Calendar.HOUR_OF_DAY] = reminderSetting.hour
                calendar[Calendar.MINUTE] = reminderSetting.minute
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                val calendarTime = calendar.time
                // The earliest candidate wins. At 14:30, 18:15 today beats 09:00 tomorrow.
                if (minTime == null || calendarTime.time < minTime.time) {
                    minTime = calendarTime
                }
            }
        }
        if (minTime != null) {
            // A single wall-clock alarm that wakes the device at the chosen moment.
            alarmManager[AlarmManager.RTC_WAKEUP, minTime.time] = pendingIntent
        }
    }

    private fun saveNotificationsSettingsCache(notificationsSettings: NotificationsSettings) {
        updateNotificationsSettings(notificationsSettings, false)
    }

    private fun updateNotificationsSettings(
        notificationsSettings: NotificationsSettings,
        manually: Boolean
    ): Boolean {
        // The cached copy is compared with the new one through NotificationsSettings equality.
        val current = devicePreference.getNotificationsSettings()
        // Only manual writes are skipped when unchanged. A server write is always stored and
        // leaves the flag false.
        if (current == notificationsSettings && manually) return false
        devicePreference
            .updateNotificationsSettings(notificationsSettings, manually)
        //Если напоминания были обновлены, то переустанавливаем оповещения.
        if (current.isNotificationRemindersUpdated(notificationsSettings)) restartNotifications()
        // True means the settings were written to the cache.
        return true
    }
}
