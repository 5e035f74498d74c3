package velbeno.words.core.ui.profile.reschedulelesson

import java.util.Calendar
import java.util.Date

/**
 * The heading of one day in a list of time slots: the day's start.
 */
class TitleDate(time: Long) : Date(time)

/**
 * Sorts the slots and puts a [TitleDate] before the first slot of each day. With [skipPast] the
 * slots already gone are left out; without [withTitles] no headings are added.
 */
fun splitByDays(dates: List<Date>, skipPast: Boolean, withTitles: Boolean): List<Date> {
    val now = System.currentTimeMillis()
    val result = ArrayList<Date>()
    var lastDay: Long? = null
    dates
        .filter { !skipPast || it.time >= now }
        .sortedBy { it.time }
        .forEach { date ->
            val day = startOfDay(date)
            if (withTitles && day != lastDay) {
                result.add(TitleDate(day))
            }
            lastDay = day
            result.add(date)
        }
    return result
}

private fun startOfDay(date: Date): Long = Calendar.getInstance().run {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}
