/*
 * Feature API entry point that exposes the auto-schedule screen object as the Cicerone AppScreen
 * other modules navigate to.
 */
package velbeno.words.auto_schedule.domain

import com.github.terrakok.cicerone.androidx.AppScreen

import javax.inject.Inject

import velbeno.words.auto_schedule.AutoScheduleFeatureApi
import velbeno.words.auto_schedule.ui.main.AutoScheduleScreen

class AutoScheduleFeatureApiImpl @Inject constructor() : AutoScheduleFeatureApi {

    override val autoScheduleScreen: AppScreen
        get() = AutoScheduleScreen

}
