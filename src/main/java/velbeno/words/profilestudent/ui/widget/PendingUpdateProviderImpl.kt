/*
 * Schedules a single wake-up alarm that broadcasts to PendingWidgetUpdateProvider, timed by how
 * near the next lesson is, and only cancels that alarm when there is no lesson date. Request code
 * 0 with FLAG_UPDATE_CURRENT makes every call address the same PendingIntent, so a new alarm
 * replaces the previous one.
 */
package velbeno.words.profilestudent.ui.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import velbeno.words.core.ui.widget.PendingUpdateProvider
import velbeno.words.core.util.ext.datetime.currentDate
import velbeno.words.core.util.ext.datetime.diffMinutes
import velbeno.words.core.util.ext.datetime.time

class PendingUpdateProviderImpl @Inject constructor(private val context: Context)
    : PendingUpdateProvider {

    override fun setUpPendingUpdateWidget(nextLessonDate: ZonedDateTime?) {
        val intent = Intent(context, PendingWidgetUpdateProvider::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if (nextLessonDate != null) {
            // Clears any alarm already pending for this intent before the new time is chosen.
            alarmManager.cancel(pendingIntent)

            val diffMinutes = nextLessonDate.diffMinutes()
            // Branches are tried in order and the first match wins. So -1 and 0 fall into the
            // first range, 16 into the 6..16 range, and 1..5 alone reaches the one-minute branch.
            // For example, 3 gives now plus 1 minute, 10 gives now plus 2, 30 gives now plus 10,
            // and 100 or -60 give lesson start minus 55 minutes.
            val time = when {
                diffMinutes in -50..0 -> {
                    val startLesson = nextLessonDate.time
                    // Fires 30 minutes after the lesson start rather than relative to now.
                    startLesson + TimeUnit.MINUTES.toMillis(30)
                }
                diffMinutes in -1..5 -> currentDate().time + TimeUnit.MINUTES.toMillis(1)

                diffMinutes in 6..16 -> currentDate().time + TimeUnit.MINUTES.toMillis(2)

                diffMinutes in 16..60 -> currentDate().time + TimeUnit.MINUTES.toMillis(10)
                // за 55 минут до начала урока
                else -> {
                    nextLessonDate.time - TimeUnit.MINUTES.toMillis(55)
                }
            }

            // The alarm uses wall-clock time and wakes the device. On current Android, set may
            // deliver it inexactly.
            alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent
            )
        } else {
            alarmManager.cancel(pendingIntent)
        }
    }
}
