/*
 * Navigation screen that builds a new NotificationsSettingsFragment each time it opens.
 */
package velbeno.words.settings.ui.notifications

import com.github.terrakok.cicerone.androidx.FragmentScreen

object NotificationsSettingsScreen : FragmentScreen(fragmentCreator = { NotificationsSettingsFragment() })
