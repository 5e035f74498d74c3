/*
 * Navigation screen that builds a new OfflineSettingsFragment each time it opens.
 */
package velbeno.words.settings.ui.offline

import com.github.terrakok.cicerone.androidx.FragmentScreen

object OfflineSettingsScreen : FragmentScreen(fragmentCreator = { OfflineSettingsFragment() })
