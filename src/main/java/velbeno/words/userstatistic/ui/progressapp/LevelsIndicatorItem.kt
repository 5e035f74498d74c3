/*
 * Holds one indicator's position, compared with the current position, and its passed flag.
 */
package velbeno.words.userstatistic.ui.progressapp

data class LevelsIndicatorItem(
    val position: Int,
    val isPassed: Boolean
)
