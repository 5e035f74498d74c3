/*
 * Builds user-facing schedule strings from ZonedDateTime values. Each one is converted to Moscow
 * time first, and the localized Moscow-zone label is appended only when the device zone differs
 * from Moscow. Both formatters get that suffix from the addMskIfRequired pair at the end.
 */
package velbeno.words.core.util.ext.datetime

import android.content.Context
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.R
import velbeno.words.core.util.ext.replaceSpaceNoBreak

/**
 * Null input yields an empty string; otherwise the result is a short weekday name with an unpadded
 * hour, such as "Mon, 9:05", plus the suffix.
 */
fun ZonedDateTime?.formatWeekDayAndTime(context: Context): String {
    return this?.asMoscowTime()
            ?.format("EEE, H:mm")
            ?.addMskIfRequired(context)
            ?: ""
}

fun ZonedDateTime?.toMonthDayAndTime(context: Context): String {
    // Null means no date is known, so a localized placeholder is returned instead of a formatted
    // time.
    return if (this == null) {
        context.getString(R.string.profile_next_lesson_undefined)
    } else {
        val mskDate = asMoscowTime()
        buildString {

            // Today and tomorrow are judged by Moscow's calendar date, because mskDate carries the
            // Moscow zone.
            if (mskDate.isToday()) {
                append(context.getString(R.string.today))
                append(", ")
                append(mskDate.formatTimeOnly(context))

            } else if (mskDate.isTomorrow()) {
                append(context.getString(R.string.tomorrow))
                append(", ")
                append(mskDate.formatTimeOnly(context))

            } else {
                append(mskDate.format("dd MMM").replaceSpaceNoBreak())
                append(", ")
                append(mskDate.format("H:mm"))
            }

            append(' ')
            append(context.addMskIfRequired())
            trimEnd()
        }
    }
}

fun isMoscowTimeZone(): Boolean {
    // Compares against the zone captured once when localZoneId was initialized, not the system
    // zone at call time.
    return mskServerZoneId == localZoneId
}

fun Context.addMskIfRequired(): String {
    return if (isMoscowTimeZone()) {
        ""
    } else {
        getString(R.string.msk_timezone)
    }
}

fun String.addMskIfRequired(context: Context): String {
    // When the suffix is empty, trimEnd also strips the trailing no-break space, because Kotlin
    // treats it as whitespace.
    return (this + "\u00a0" + context.addMskIfRequired()).trimEnd()
}
