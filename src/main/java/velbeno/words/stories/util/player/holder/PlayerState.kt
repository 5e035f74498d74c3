/*
 * States a playing holder reports through its playingListener.
 */
package velbeno.words.stories.util.player.holder

sealed class PlayerState {
    object Ready : PlayerState()
    object Buffering : PlayerState()
    object Finished : PlayerState()
    object Stopped : PlayerState()
}
