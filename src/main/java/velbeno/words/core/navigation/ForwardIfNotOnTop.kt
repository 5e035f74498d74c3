package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Opens the screen unless its fragment is already the top one.
 */
data class ForwardIfNotOnTop(val screen: FragmentScreen) : Command
