package velbeno.words.userstatistic.ui.progressapp

/**
 * Which level the indicator marks now.
 */
interface IGetCurrentPos {
    val currentPosition: Int
}
