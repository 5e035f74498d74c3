/*
 * Screen data with Int-keyed intensity descriptions and Int-keyed lists of selectable TimeItems.
 */
package velbeno.words.auto_schedule.data.model

data class AutoScheduleModel(
    val intensityDescriptions: Map<Int, String>,
    val daysTimes: Map<Int, List<TimeItem>>
)
