/*
 * A Cicerone screen with a null key that creates a new RescheduleVacationFragment.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation

import com.github.terrakok.cicerone.androidx.FragmentScreen

object RescheduleVacationScreen : FragmentScreen(null, { RescheduleVacationFragment() })
