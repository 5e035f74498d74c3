package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Shows the tab's fragment and hides the visible one; each tab is created once.
 */
data class ReplaceTab(val screen: FragmentScreen) : Command
