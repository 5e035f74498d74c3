/*
 * Formats a lesson time, converted to Moscow time, as a relative day or date followed by a
 * preposition, the clock time and an optional zone suffix.
 */
package velbeno.words.profilestudent.utils.ext

import android.content.Context

import java.util.Locale

import org.threeten.bp.ZonedDateTime

import velbeno.words.core.util.ext.replaceSpaceNoBreak
import velbeno.words.core.util.ext.datetime.addMskIfRequired
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.format
import velbeno.words.core.util.ext.datetime.formatTimeOnly
import velbeno.words.core.util.ext.datetime.isToday
import velbeno.words.core.util.ext.datetime.isTomorrow
import velbeno.words.profilestudent.R

private val weekDayInGenitiveCase = arrayOf(
    R.string.profilestudent__on_weekday_monday,
    R.string.profilestudent__on_weekday_tuesday,
    R.string.profilestudent__on_weekday_wednesday,
    R.string.profilestudent__on_weekday_thursday,
    R.string.profilestudent__on_weekday_friday,
    R.string.profilestudent__on_weekday_saturday,
    R.string.profilestudent__on_weekday_sunday
)

internal fun ZonedDateTime?.toWeekDayAndTimeFull(context: Context): String {
    // A missing time yields the undefined-lesson text instead of a formatted date.
    if (this == null) {
        return context.getString(R.string.profile_next_lesson_undefined)
    }
    val time = asMoscowTime()
    val sb = StringBuilder()
    // Branches are checked in order, so today and tomorrow take priority over the distance check.
    // A time at most six days from now, including an earlier day, shows the weekday name. For
    // example, if it is now Monday 10:00, Sunday 09:00 shows a weekday, but next Monday 10:01
    // shows the full date.
    when {
        time.isToday() -> {
            sb.append(context.getString(R.string.today).toLowerCase(Locale.getDefault()))
        }
        time.isTomorrow() -> {
            sb.append(context.getString(R.string.tomorrow).toLowerCase(Locale.getDefault()))
        }
        time.isAfter(ZonedDateTime.now().plusDays(6)) -> {
            sb.append(time.format("dd LLLL yyyy").replaceSpaceNoBreak())
        }
        else -> {
            sb.append(context.getString(weekDayInGenitiveCase[time.dayOfWeek.value - 1]))
        }
    }
    sb.append(' ')
        .append(context.getString(R.string.profilestudent__next_lesson_text_preposition_in))
        .append(' ')
        .append(time.formatTimeOnly(context))
        .append("\u00A0")
        .append(addMskIfRequired(context))
    return sb.trim().toString()
}
