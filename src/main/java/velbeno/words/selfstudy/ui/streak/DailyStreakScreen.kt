/*
 * Cicerone fragment screen whose creator builds a new DailyStreakFragment each time it is opened.
 */
package velbeno.words.selfstudy.ui.streak

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object DailyStreakScreen : FragmentScreen(
    creator = Creator {
        DailyStreakFragment()
    }
)
