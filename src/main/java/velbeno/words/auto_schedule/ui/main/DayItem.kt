/*
 * One weekday row: its id and a string resource for the label.
 */
package velbeno.words.auto_schedule.ui.main

import androidx.annotation.StringRes

data class DayItem(
    val id:Int,
    @StringRes val dayName: Int
)
