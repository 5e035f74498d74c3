package velbeno.words.stories.util.player.holder

/**
 * A story page that plays a video.
 */
interface PlayableHolder {
    var playingListener: (PlayerState) -> Unit
    var playerPositionListener: (Long) -> Unit
    fun init()
    fun play()
    fun pause()
    fun stop()
    fun clearPlayerView()
}
