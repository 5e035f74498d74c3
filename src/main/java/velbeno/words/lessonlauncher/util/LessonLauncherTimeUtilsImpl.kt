/*
 * Builds the text shown for an upcoming lesson from the minutes left until it. Within an hour it
 * fills a string resource with the count and its plural word. Beyond that it formats a date,
 * either the one given or now plus the minutes, and passes it through Moscow-time conversion and
 * the month-day-time formatter.
 */
package velbeno.words.lessonlauncher.util

import android.content.Context
import android.content.res.Resources
import android.util.Log
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.util.ext.datetime.asLocalTime
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.toMonthDayAndTime
import velbeno.words.lessonlauncher.R

class LessonLauncherTimeUtilsImpl @Inject constructor(private val context: Context) : LessonLauncherTimeUtils {

    override fun createStringWithTime(resources: Resources, textId: Int, toMinutes: Int, nextLessonDate: Date?): String {
        // Exactly 60 minutes, zero and negative values all take the countdown branch.
        return when (toMinutes <= 60) {
            true -> {
                val minutesPluralId = R.plurals.minutes_plural
                val minutesPlural = resources.getQuantityString(minutesPluralId, toMinutes)
                resources.getString(textId, toMinutes, minutesPlural)
            }
            false -> {
                Log.d("next lesson", dateFromDiff(toMinutes).toString())

                wrapDate(nextLessonDate ?: dateFromDiff(toMinutes), true)
                        .toMonthDayAndTime(context)
            }
        }
    }

    /**
     * When isMskTimeZone is true the Moscow-converted value is returned unchanged; otherwise
     * asLocalTime is applied to it. A null date gives null.
     */
    private fun wrapDate(date: Date?, isMskTimeZone: Boolean = false): ZonedDateTime? {
        return date?.asMoscowTime()
                ?.let { if (isMskTimeZone) it else it.asLocalTime() }
    }

    private fun dateFromDiff(minutes: Int): Date {
        // The Long factor keeps the product in Long, so 90 minutes adds 5,400,000 ms without Int
        // overflow.
        return Date(Date().time + minutes * 60000L)
    }
}
