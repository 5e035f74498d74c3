package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command

/**
 * Pops the stack and leaves the container empty.
 */
class HideFragments : Command
