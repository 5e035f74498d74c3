/*
 * Wraps an ExoPlayer PlayerView. init builds a player for the file's url, seeks to the offset and
 * prepares it. Changes in whether the player is playing go to the UpdateListener with the position
 * in seconds, and updateLocalState pushes a kept position and playing flag back into the player.
 * The player lives from init until the hosting fragment's view is destroyed; before init or after
 * release, updateLocalState does nothing.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.velbeno.vimbox_hw.ui.renderer.blocks.VideoPresenter

/**
 * A video file of a step, played by ExoPlayer with its controls, from the given offset; the
 * player is released with the hosting fragment's view.
 */
class VimMp4VideoView(context: Context) : FrameLayout(context), IVideoPlayerContainer {

    private val playerView = PlayerView(context)
    private var player: SimpleExoPlayer? = null
    private var listener: VimVideoView.UpdateListener? = null

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun init(data: VideoViewDataWithOffset, hostingFragment: Fragment?) {
        // The cast throws if the data is not an Mp4VideoData, so only file videos may be passed
        // in.
        val video = data.data as Mp4VideoData
        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(video.url))
        // The offset is converted from seconds to milliseconds: 12.5 s becomes 12500 ms.
        exoPlayer.seekTo((data.offsetSec * 1000).toLong())
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The position is converted back from milliseconds to seconds: 12500 ms becomes
                // 12.5 s.
                listener?.onUpdate(isPlaying, exoPlayer.currentPosition / 1000.0)
            }
        })
        exoPlayer.prepare()
        player = exoPlayer
        playerView.player = exoPlayer
        // With no hosting fragment, no observer is added and this view never releases the player.
        hostingFragment?.viewLifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The view is detached before release so it does not keep a released player.
                // Clearing player afterwards makes later updateLocalState calls no-ops.
                playerView.player = null
                exoPlayer.release()
                player = null
            }
        })
    }

    override fun updateLocalState(playbackState: VideoPresenter.PlaybackState) {
        player?.let {
            it.seekTo((playbackState.positionSec * 1000).toLong())
            // The seek comes first so that playback, when resumed, starts from the kept position.
            it.playWhenReady = playbackState.isPlaying
        }
    }

    override fun setListener(l: VimVideoView.UpdateListener?) {
        listener = l
    }
}
