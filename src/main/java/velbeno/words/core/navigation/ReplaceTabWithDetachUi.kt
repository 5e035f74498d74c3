package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Like ReplaceTab, but the tab left behind drops its view.
 */
data class ReplaceTabWithDetachUi(val screen: FragmentScreen) : Command
