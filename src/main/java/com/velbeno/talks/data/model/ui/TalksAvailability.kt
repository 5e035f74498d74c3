/*
 * Turns a working-hours start and end hour into "H:00" display strings.
 */
package com.velbeno.talks.data.model.ui

class TalksAvailability(
    val workingHoursStart: Int,
    val workingHoursEnd: Int
) {
    val startTimeStringFormat: String get() = "$workingHoursStart:00"
    /**
     * The end hour wraps through % 24, so 24 prints as "0:00"; the start hour is not wrapped.
     */
    val endTimeStringFormat: String get() = "${workingHoursEnd % 24}:00"
}
