/*
 * Binds one tagged player from ExoPlayerManager to a container view. init attaches a PlayerView,
 * registers this object as event and frame-metadata listener, then sets the media source and
 * prepares. Playback states map to PlayerState through playingListener, and frame timestamps
 * become whole-second positions posted to the main thread. clearPlayerView detaches views and
 * listeners, and stop then also stops the tagged player. Tag, file id and container are read
 * through the providers on every call.
 */
package com.velbeno.talks.utils.holder

import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoFrameMetadataListener
import com.velbeno.talks.utils.ExoPlayerManager
import java.util.concurrent.TimeUnit

class PlayableHolderImplDelegate(
    private val manager: ExoPlayerManager,
    private val playerTagProvider: () -> String,
    private val fileIdProvider: () -> Int,
    private val playerContainerProvider: () -> FrameLayout
)
    : PlayableHolder, Player.EventListener, VideoFrameMetadataListener {

    /**
     * Delivers position updates to playerPositionListener on the main looper.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * MIN_VALUE makes the first rendered frame, even at second 0, produce an update.
     */
    private var lastPlayerPositionValue: Long = Long.MIN_VALUE

    /**
     * onPlayerReady fires on STATE_READY; onPlayerStopped fires on idle or unknown states and on
     * every clearPlayerView.
     */
    var onPlayerReady: () -> Unit = {}
    var onPlayerStopped: () -> Unit = {}

    override var playingListener: (PlayerState) -> Unit = {}
    override var playerPositionListener: (Long) -> Unit = {}

    override fun init() {
        playerContainerProvider().let { playerContainer ->
            val context = playerContainer.context
            // If the manager returns null, no view is attached and nothing is prepared.
            manager.getOrCreatePlayer(playerTagProvider(), context)?.let { player: SimpleExoPlayer ->

                lastPlayerPositionValue = Long.MIN_VALUE
                val playerView = manager.createPlayerView(context, player)
                playerView.player = player
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                // Index 0 matters because clearPlayerView casts the child at index 0 to
                // PlayerView.
                playerContainer.addView(playerView, 0, params)
                player.playWhenReady = true
                player.repeatMode = Player.REPEAT_MODE_OFF
                // Listeners are registered before prepare, so the initial buffering and ready
                // transitions reach playingListener.
                player.addListener(this)
                player.setVideoFrameMetadataListener(this)
                player.setMediaSource(manager.buildMediaSource(fileIdProvider()))
                player.prepare()
            }
        }
    }

    override fun pause() {
        manager.pausePlayerByTag(playerTagProvider())
    }

    override fun play() {
        manager.resumePlayerByTag(playerTagProvider())
    }

    override fun stop() {
        clearPlayerView()
        // Listener removal comes before stopPlayerByTag, so any STATE_IDLE the stop causes is not
        // reported through playingListener.
        manager.getPlayer(playerTagProvider())?.removeListener(this)
        manager.stopPlayerByTag(playerTagProvider())
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                playingListener(PlayerState.Buffering)
            }
            Player.STATE_READY -> {
                playingListener(PlayerState.Ready)
                onPlayerReady()
            }
            Player.STATE_ENDED -> playingListener(PlayerState.Finished)
            // Both IDLE and any unrecognized state are reported as Stopped.
            Player.STATE_IDLE -> {
                playingListener(PlayerState.Stopped)
                onPlayerStopped()
            }
            else -> {
                playingListener(PlayerState.Stopped)
                onPlayerStopped()
            }
        }
    }

    override fun onVideoFrameAboutToBeRendered(
        presentationTimeUs: Long,
        releaseTimeNs: Long,
        format: Format,
        mediaFormat: MediaFormat?
    ) {
        // For example, 2,500,000 µs truncates to second 2, and later frames within that second
        // fail the check below.
        val currentMediaPosition =
            TimeUnit.MICROSECONDS.toSeconds(presentationTimeUs)
        if (lastPlayerPositionValue != currentMediaPosition) {
            lastPlayerPositionValue = currentMediaPosition
            // The lambda reads the field when it runs, so it delivers whatever value is current at
            // that moment.
            mainThreadHandler.post { playerPositionListener(lastPlayerPositionValue) }
        }
    }

    override fun clearPlayerView() {
        // Runs first, so the owner is notified even when the manager has no player for the tag.
        onPlayerStopped()
        playerContainerProvider().let { playerContainer ->
            if (playerContainer.childCount > 0) {
                (playerContainer.getChildAt(0) as PlayerView).player = null
            }
            // Posted position updates already in the handler queue can still arrive after this.
            manager.getPlayer(playerTagProvider())?.let { player ->
                player.removeListener(this)
                player.clearVideoFrameMetadataListener(this)
            }
            playerContainer.removeAllViews()
        }
    }
}
