/*
 * Navigation screen that builds a new SoundSettingsFragment each time it opens.
 */
package velbeno.words.settings.ui.sound

import com.github.terrakok.cicerone.androidx.FragmentScreen

object SoundSettingsScreen : FragmentScreen(fragmentCreator = { SoundSettingsFragment() })
