/*
 * Navigation screen whose creator builds a new ad fragment each time.
 */
package velbeno.words.selfstudy.ui.course.ad

import com.github.terrakok.cicerone.androidx.FragmentScreen

object SelfStudyAdScreen : FragmentScreen(
    fragmentCreator = {
        AdScreenFragment()
    }
)
