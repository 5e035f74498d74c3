/*
 * A Cicerone screen with no key, whose Creator builds a new JoinedSettingsFragment.
 */
package velbeno.words.punchsocial.ui.settings

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object JoinedSettingsScreen : FragmentScreen(null, Creator { JoinedSettingsFragment() })
