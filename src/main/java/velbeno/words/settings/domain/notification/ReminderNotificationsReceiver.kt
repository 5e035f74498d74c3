/*
 * An alarm receiver that reads the notification settings from preferences. If reminders are on, it
 * picks the reminder whose hour and minute equal the current time and shows a notification with
 * its title, or with the default text. In every case it then asks NotificationsSettingsManager to
 * schedule the next alarm, handing it the same preferences object.
 */
package velbeno.words.settings.domain.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.util.Calendar

import velbeno.words.settings.R
import velbeno.words.settings.data.preferences.SettingsUserPreferencesImpl

/**
 * The alarm of a daily study reminder: shows the reminder that is due and sets the alarm for the
 * next one (NotificationsSettingsManager.restartNotifications).
 */
class ReminderNotificationsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Built directly from the receiver's context rather than injected.
        val preferences = SettingsUserPreferencesImpl(context)
        val settings = preferences.getNotificationsSettings()
        if (settings.isReminderNotificationsEnabled()) {
            val now = Calendar.getInstance()
            // The match is exact to the minute. If the alarm runs in a later minute, or the
            // reminder has no title, the default text is shown. When two reminders share a time,
            // the first one wins.
            val due = settings.reminderNotifications.firstOrNull {
                it.hour == now[Calendar.HOUR_OF_DAY] && it.minute == now[Calendar.MINUTE]
            }
            showReminder(context, due?.title ?: context.getString(R.string.reminder_notification_text))
        }
        // Rescheduling runs even when reminders are off or nothing was shown.
        NotificationsSettingsManager(context).apply { devicePreference = preferences }.restartNotifications()
    }

    private fun showReminder(context: Context, text: String) {
        // Notification channels exist from API 26; creating a channel that already exists with
        // this id does not create a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.reminder_notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        // May be null when the app has no launcher activity; the notification is then shown
        // without a tap action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launchIntent?.let {
            // Android 12 and later require the mutability flag. Request code 0 with
            // FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder.
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(context.getString(R.string.reminder_notification_title))
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // With a fixed id, a new reminder replaces one that is still shown.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "study_reminders"
        private const val NOTIFICATION_ID = 7001
    }
}
