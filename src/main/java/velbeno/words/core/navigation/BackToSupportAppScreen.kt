package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

/**
 * Goes back to the first of the screens that is in the stack, or to the root when none is.
 */
data class BackToSupportAppScreen(val screens: List<Screen>) : Command
