/*
 * Formats the Monday of a date-time's ISO week as a year-month-day string, used as a week's start
 * date.
 */
@file:JvmName("DailyStreakKt")

package velbeno.words.selfstudy.data.model.network

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField

fun ZonedDateTime.startOfWeekString() =
    this
        .with(ChronoField.DAY_OF_WEEK, ChronoField.DAY_OF_WEEK.range().minimum)
        .withNano(0)
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
