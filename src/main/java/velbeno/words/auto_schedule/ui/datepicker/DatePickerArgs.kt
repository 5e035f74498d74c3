/*
 * Arguments for the date picker sheet: a title resource, callbacks that default to no-ops, the
 * isStart flag and both dates.
 */
package velbeno.words.auto_schedule.ui.datepicker

import androidx.annotation.StringRes

import org.threeten.bp.ZonedDateTime

data class DatePickerArgs(
    @StringRes val pickerTitle: Int,
    val pickerListener: (ZonedDateTime) -> Unit = { },
    val dismissListener: () -> Unit = { },
    val isStart: Boolean,
    val currentDate: ZonedDateTime?,
    val otherDate: ZonedDateTime?
)
