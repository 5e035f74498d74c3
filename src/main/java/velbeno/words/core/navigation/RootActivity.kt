package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.ActivityScreen

/**
 * Starts the screen's activity as the only one of the task.
 */
data class RootActivity(val screen: ActivityScreen) : Command
