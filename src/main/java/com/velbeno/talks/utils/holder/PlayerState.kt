/*
 * Closed set of playback states reported through playingListener.
 */
package com.velbeno.talks.utils.holder

sealed class PlayerState {
    object Ready : PlayerState()
    object Buffering : PlayerState()
    object Finished : PlayerState()
    object Stopped : PlayerState()
}
