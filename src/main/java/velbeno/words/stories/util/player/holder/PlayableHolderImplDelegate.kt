/*
 * Attaches a shared ExoPlayer, found by tag through ExoPlayerManager, to a container view and
 * reports its state and playback position to callbacks. init creates the player view, registers
 * this object as a listener and prepares the media, while pause and play forward to the manager by
 * tag. stop and clearPlayerView detach the view and listeners. The providers are invoked at each
 * use, so tag, URL and container are read fresh every call. Per-frame render callbacks are reduced
 * to whole-second changes and posted to the main thread.
 */
package velbeno.words.stories.util.player.holder

import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoFrameMetadataListener

import java.util.concurrent.TimeUnit

import velbeno.words.stories.util.player.ExoPlayerManager

class PlayableHolderImplDelegate(
        private val manager: ExoPlayerManager,
        private val playerTagProvider: () -> String,
        private val mediaUrlProvider: () -> String,
        private val playerContainerProvider: () -> FrameLayout
) : PlayableHolder, Player.EventListener, VideoFrameMetadataListener {

    /**
     * Used to move position reports off the renderer thread onto the main looper.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    override fun init() {
        val context = playerContainerProvider().context
        val tag = playerTagProvider()
        // If the manager returns no player, init returns before any view or listener is attached.
        val player = manager.getOrCreatePlayer(tag, context) ?: return
        // Resetting this means the first frame of new media is always reported, even when its
        // second equals the last value seen.
        lastPlayerPositionValue = Long.MIN_VALUE
        //video surface
        val playerView = manager.createPlayerView(context, player).also {
            it.player = player
        }

        playerContainerProvider().addView(playerView)

        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.addListener(this)
        player.setVideoFrameMetadataListener(this)

        val uri = Uri.parse(mediaUrlProvider())
        val mediaSource = manager.buildMediaSource(uri, Uri.parse(mediaUrlProvider()))

        player.setMediaSource(mediaSource)
        player.prepare()
    }

    override fun pause() {
        manager.pausePlayerByTag(playerTagProvider())
    }

    override fun play() {
        manager.resumePlayerByTag(playerTagProvider())
    }

    override fun stop() {
        clearPlayerView()
        manager.getPlayer(playerTagProvider())?.removeListener(this)
        manager.stopPlayerByTag(playerTagProvider())
    }


    // EXOPLAYER LISTENER
    override fun onPlaybackStateChanged(state: Int) {
        // The only other ExoPlayer state is STATE_IDLE, which is reported as Stopped and also
        // fires onPlayerStopped.
        when (state) {
            Player.STATE_READY -> {
                playingListener(PlayerState.Ready)
                onPlayerReady()
            }
            Player.STATE_BUFFERING -> playingListener(PlayerState.Buffering)
            Player.STATE_ENDED -> playingListener(PlayerState.Finished)
            else -> {
                playingListener(PlayerState.Stopped)
                onPlayerStopped()
            }
        }
    }

    /**
     * Both callbacks default to no-ops, so they can be left unset.
     */
    var onPlayerReady: () -> Unit = {}
    override var playingListener: (PlayerState) -> Unit = {}

    // MAIN PLAYER LISTENER
    @Volatile
    private var lastPlayerPositionValue = Long.MIN_VALUE
    override var playerPositionListener: (Long) -> Unit = {}

    override fun onVideoFrameAboutToBeRendered(presentationTimeUs: Long, releaseTimeNs: Long, format: Format, mediaFormat: MediaFormat?) {

        // Truncates, so 2,750,000 µs gives 2 seconds.
        val positionSeconds = TimeUnit.MICROSECONDS.toSeconds(presentationTimeUs)

        // Frames from 2.0 to 2.99 s all map to 2, so the listener fires once per change of second,
        // and also after a seek backwards.
        if (lastPlayerPositionValue != positionSeconds) {
            lastPlayerPositionValue = positionSeconds
            //Delivery to main thread, the callback may come from the video renderer thread
            mainThreadHandler.post { playerPositionListener(positionSeconds) }
        }
    }

    //PlayerView cleaning
    override fun clearPlayerView() {
        // Fires before the views are removed, so the callback still sees the container populated.
        onPlayerStopped()
        playerContainerProvider().let { container ->
            if (container.childCount > 0) {
                (container.getChildAt(0) as PlayerView).player = null
            }
            manager.getPlayer(playerTagProvider())?.also {
                it.removeListener(this)
                it.clearVideoFrameMetadataListener(this)
            }
            container.removeAllViews()

        }
    }

    /**
     * Fired both from clearPlayerView and when playback goes idle.
     */
    var onPlayerStopped: () -> Unit = {}
}
