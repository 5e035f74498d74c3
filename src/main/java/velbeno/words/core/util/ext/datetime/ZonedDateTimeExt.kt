/*
 * Holds the shared zone constants and the ZonedDateTime helpers for formatting, zone shifting and
 * date comparison. The as... functions keep the instant and change only the zone. Later calls such
 * as isToday or format therefore read the wall clock of whichever zone was chosen.
 */
package velbeno.words.core.util.ext.datetime

import android.content.Context
import android.text.format.DateFormat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

val mskServerZoneId: ZoneId = ZoneId.of("Europe/Moscow")
val serverZoneId: ZoneId = ZoneId.of("GMT+0")
/**
 * Read once, on first use of this file's values; asLocalTime instead asks for the system zone on
 * each call.
 */
val localZoneId: ZoneId = ZoneId.systemDefault()

fun currentZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.now()
}

fun ZonedDateTime.format(pattern: String): String {
    return DateTimeFormatter.ofPattern(pattern).format(this)
}

/**
 * Without a context the 24-hour pattern is used; with one, the device's 12/24-hour setting decides
 * the pattern.
 */
fun ZonedDateTime?.formatTimeOnly(context: Context? = null): String {
    return if (this != null) {
        if (context != null && !DateFormat.is24HourFormat(context)) {
            format("h:mm a")
        } else {
            format("HH:mm")
        }
    } else {
        ""
    }
}

fun ZonedDateTime.timeForApi(): String {
    // Z writes the offset without a colon, for example +0300 for a Moscow time.
    return format("yyyy-MM-dd'T'HH:mm:ssZ")
}

fun ZonedDateTime.asMoscowTime(): ZonedDateTime {
    return withZoneSameInstant(mskServerZoneId)
}

fun ZonedDateTime.asLocalTime(): ZonedDateTime {
    return withZoneSameInstant(ZoneId.systemDefault())
}

fun ZonedDateTime.asServerTimezone(): ZonedDateTime {
    return withZoneSameInstant(serverZoneId)
}

fun ZonedDateTime.isToday(): Boolean {
    // Compares with today in this value's own zone, so the result depends on which zone the value
    // was shifted to.
    return toLocalDate() == LocalDate.now(zone)
}

fun ZonedDateTime.isTomorrow(): Boolean {
    return toLocalDate() == LocalDate.now(zone).plusDays(1)
}

fun ZonedDateTime?.isOneDay(anotherDate: ZonedDateTime?): Boolean {
    // Either side being null gives false; otherwise both are moved to the system zone before their
    // calendar dates are compared.
    if (this == null || anotherDate == null) return false
    val thisLocalDate = this.asLocalTime().toLocalDate()
    val anotherLocalDate = anotherDate.asLocalTime().toLocalDate()
    return thisLocalDate == anotherLocalDate
}

val ZonedDateTime.time
    get() = toInstant().toEpochMilli()

/**
 * Positive for future times; toMinutes truncates, so 90 seconds ahead gives 1 and 90 seconds
 * behind gives -1.
 */
fun ZonedDateTime.diffMinutes() =
    TimeUnit.SECONDS.toMinutes(
        toEpochSecond() - currentZonedDateTime().toEpochSecond()
    ).toInt()

@Deprecated("Задумайся, а нужно ли тебе работать с Date?")
fun ZonedDateTime.toDate(): Date {
    return DateTimeUtils.toDate(this.toInstant())
}
