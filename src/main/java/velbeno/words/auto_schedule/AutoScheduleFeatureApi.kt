/*
 * Contract that exposes one Cicerone AppScreen for other modules to navigate to.
 */
package velbeno.words.auto_schedule

import com.github.terrakok.cicerone.androidx.AppScreen

interface AutoScheduleFeatureApi {
    val autoScheduleScreen: AppScreen
}
