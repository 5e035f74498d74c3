/*
 * Navigation target that creates the auto-schedule fragment under a fixed screen key.
 */
package velbeno.words.auto_schedule.ui.main

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object AutoScheduleScreen : FragmentScreen("auto schedule screen", Creator {
    AutoScheduleFragment.newInstance()
})
