/*
 * Contract for hosting a player: lifecycle calls plus state and position callbacks.
 */
package com.velbeno.talks.utils.holder

interface PlayableHolder {
    var playingListener: (PlayerState) -> Unit
    var playerPositionListener: (Long) -> Unit

    fun init()

    fun pause()
    fun play()
    fun stop()

    fun clearPlayerView()
}
