/*
 * Pairs one day-of-week number with the TimeItems chosen for that day.
 */
package velbeno.words.auto_schedule.data.model

data class ChosenTimeModel(
    val dayOfWeek: Int,
    val chosenTimes: List<TimeItem>
)
