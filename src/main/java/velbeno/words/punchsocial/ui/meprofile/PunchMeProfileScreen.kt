/*
 * Router screen that builds a new PunchMeProfileFragment whenever the screen is created.
 */
package velbeno.words.punchsocial.ui.meprofile

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object PunchMeProfileScreen : FragmentScreen(null, Creator { PunchMeProfileFragment() })
