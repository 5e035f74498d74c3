/*
 * Lets callers change daily streak counts for today or a given weekday, set the goal, and read one
 * day's entry.
 */
package velbeno.words.selfstudy.domain.sync

import org.threeten.bp.DayOfWeek

import velbeno.words.selfstudy.data.model.network.DaysItem

interface SyncInteractorChangeStreaksContract {

    fun streaksIncreaseForToday()

    fun streaksIncreaseForDay(day: DayOfWeek)

    fun streaksDecreaseForToday()

    fun streaksDecreaseForDay(day: DayOfWeek)

    fun streaksUpdateGoal(goal: Int)

    fun getStreaksForDay(day: DayOfWeek): DaysItem?
}
