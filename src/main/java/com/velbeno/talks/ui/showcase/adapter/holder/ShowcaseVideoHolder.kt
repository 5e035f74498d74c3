/*
 * Holder for a video showcase item that shows a rounded preview image and hands playback to a
 * shared ExoPlayerManager through PlayableHolderImplDelegate. bind records the video id as both
 * the player tag and the file id. init then configures the player stored under that tag, styles
 * the PlayerView in the container and switches the preview's visibility on the delegate's stop and
 * ready callbacks. The mute button toggles volume between 0 and 1 and refreshes its icon.
 */
package com.velbeno.talks.ui.showcase.adapter.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.velbeno.talks.R
import com.velbeno.talks.ui.showcase.adapter.ShowcaseItem
import com.velbeno.talks.utils.ExoPlayerManager
import com.velbeno.talks.utils.holder.PlayableHolder
import com.velbeno.talks.utils.holder.PlayableHolderImplDelegate
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.dpToPx

class ShowcaseVideoHolder(
    view: View,
    itemW: Float,
    itemH: Float,
    private val manager: ExoPlayerManager
) : BaseTalksHolder<ShowcaseItem.VideoItem>(view, itemW, itemH), PlayableHolder {

    private var playerTag: String = ""
    private var videoFileId: Int = 0
    /**
     * The lambdas let the delegate read the tag, id and container when it calls them, so it sees
     * the values that bind sets later.
     */
    private val delegate = PlayableHolderImplDelegate(
        manager,
        { playerTag },
        { videoFileId },
        {
            itemView.findViewById<FrameLayout>(R.id.f_player_container)
        }
    )

    override var playerPositionListener by delegate::playerPositionListener
    override var playingListener by delegate::playingListener

    override fun bind(item: ShowcaseItem.VideoItem, position: Int, payloads: Set<String>) {
        super.bind(item, position, payloads)
        playerTag = item.videoId.toString()
        videoFileId = item.videoId
        with(itemView) {
            applyRoundedOutline(16.dpToPx.toFloat())

            Glide.with(this).asBitmap()
                .load(item.preview)
                .apply(
                    RequestOptions().transform(RoundedCorners(16.dpToPx))
                )
                .into(itemView.findViewById<ImageView>(R.id.iv_preview))

            // The listener is set again on every bind and replaces the previous one on the
            // recycled view.
            findViewById<ImageView>(R.id.iv_mute).setOnClickListener {
                toggleMuteState()
                updateMuteButtonState()
            }
        }
    }

    /**
     * Relies on bind having set playerTag first; the player found is set to loop and to start
     * muted.
     */
    override fun init() {
        delegate.init()

        manager.getPlayer(playerTag)?.also { player ->
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.volume = 0f
        }

        with(itemView) {
            // The container's first child is cast to PlayerView, so the cast throws if any other
            // view is there.
            val exo: PlayerView = findViewById<FrameLayout>(
                R.id.f_player_container
            ).getChildAt(0) as PlayerView
            exo.applyRoundedOutline(16.dpToPx.toFloat())
            exo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }

        delegate.onPlayerStopped = {
            with(itemView) {
                findViewById<ImageView>(R.id.iv_preview).visibility = View.VISIBLE
            }
        }
        delegate.onPlayerReady = {
            with(itemView) {
                findViewById<ImageView>(R.id.iv_preview).visibility = View.INVISIBLE
            }
        }

        updateMuteButtonState()
    }

    override fun pause() {
        delegate.pause()
    }

    override fun play() {
        delegate.play()
    }

    override fun stop() {
        delegate.stop()
    }

    override fun clearPlayerView() {
        delegate.clearPlayerView()
    }

    private fun toggleMuteState() {
        manager.getPlayer(playerTag)?.also { player ->
            player.volume = if (player.volume == 1f) {
                0f
            } else {
                1f
            }
        }
    }

    private fun updateMuteButtonState() {
        // With no player under the tag, the volume counts as 0, so the muted icon is shown.
        val volume = manager.getPlayer(playerTag)?.volume ?: 0f

        with(itemView) {
            findViewById<ImageView>(R.id.iv_mute).setImageResource(
                if (volume == 1f) {
                    R.drawable.ic_unmuted
                } else {
                    R.drawable.ic_muted
                }
            )
        }
    }
}
