/*
 * Carries a picker's title resource, callback, start or end role, and its current and opposite
 * dates.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.selectdate

import org.threeten.bp.ZonedDateTime

data class DatePickerArgs(
    val pickerTitle: Int,
    val pickerListener: (ZonedDateTime) -> Unit = {},
    val isStart: Boolean,
    val currentDate: ZonedDateTime?,
    val otherDate: ZonedDateTime?
)
