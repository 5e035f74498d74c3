package velbeno.words.profilecore.ui

import android.content.Context
import java.util.Date
import javax.inject.Inject
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.format
import velbeno.words.core.util.ext.datetime.formatTimeOnly

/**
 * Lesson times as the school schedule shows them, in Moscow time like the rest of the profile.
 */
class ScheduleDateFormatter @Inject constructor(private val context: Context) {

    /** The day of a group of times, e.g. "Monday, 14 March". */
    fun formatDay(date: Date): String = date.asMoscowTime().format("EEEE, d MMMM")

    /** One time of the day, e.g. "18:30". */
    fun formatTime(date: Date): String = date.asMoscowTime().formatTimeOnly(context)
}
