/*
 * Converts java.util.Date values into threetenbp types in the Moscow or device zone, and measures
 * whole-day gaps between two dates.
 */
package velbeno.words.core.util.ext.datetime

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Date
import kotlin.math.roundToInt

fun currentDate(): Date = Date()

@Deprecated(message = "Может работать не так как ошижидается")
fun Date.daysTo(dateFrom: Date): Int {
    val diff = this.time - dateFrom.time

    // Milliseconds are divided by one day's length and rounded, so a 36-hour gap gives 1.5 and
    // rounds to 2; a negative gap is returned as 0.
    val days = (diff.toFloat() / (1000 * 60 * 60 * 24)).roundToInt()

    return if (days < 0) {
        0
    } else {
        days
    }

}

fun Date.asMoscowTime(): ZonedDateTime {
    return toLocalDateTime(mskServerZoneId)
}

fun Date.asLocalTime(): ZonedDateTime {
    return toLocalDateTime(localZoneId)
}

fun Date.toLocalDate(): LocalDate {
    return Instant.ofEpochMilli(this.time)
            .atZone(localZoneId)
            .toLocalDate()
}

/**
 * A null zone falls back to the system default zone read at call time.
 */
private fun Date.toLocalDateTime(zoneId: ZoneId?): ZonedDateTime {
    return ZonedDateTime.ofInstant(
            DateTimeUtils.toInstant(this),
            zoneId ?: ZoneId.systemDefault()
    )
}
