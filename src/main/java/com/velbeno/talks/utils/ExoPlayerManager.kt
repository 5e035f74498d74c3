/*
 * Wraps a tag-keyed ExoPlayerPool with helpers that build media sources from raw resources or HTTP
 * URLs, inflate a PlayerView, and pause, resume, stop or release players. Callers get a player by
 * tag, attach it to a view and a source, then control it by tag or by instance. The pool is the
 * only shared state, and the release methods take players out of it.
 */
package com.velbeno.talks.utils

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.velbeno.talks.R
import javax.inject.Inject

/**
 * The injected context is used only to read raw resources, while players and views are built from
 * the context passed to each call.
 */
class ExoPlayerManager @Inject constructor(private val context: Context) {

    private val playerPool = ExoPlayerPool()

    /**
     * Returns null when the pool is full and every held player still has a media item, as
     * ExoPlayerPool.getPlayerOrCreate decides.
     */
    fun getOrCreatePlayer(tag: String, context: Context): SimpleExoPlayer? {
        return playerPool.getPlayerOrCreate(tag, context)
    }

    fun getPlayer(tag: String): SimpleExoPlayer? {
        return playerPool.getPlayerByTag(tag)
    }

    fun buildMediaSource(fileId: Int): MediaSource {
        val dataSource = RawResourceDataSource(context)
        // Opening the resource resolves its URI, and the source is closed right after because only
        // that URI goes into the MediaItem.
        dataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(fileId)))
        val item = MediaItem.fromUri(dataSource.uri!!)
        dataSource.close()
        // The factory builds a new instance on every call.
        val dataSourceFactory = DataSource.Factory { RawResourceDataSource(context) }

        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item)
    }

    fun buildMediaSource(url: String): MediaSource {
        val dataSourceFactory = DefaultHttpDataSourceFactory()

        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url))
    }

    fun createPlayerView(context: Context, exoplayer: SimpleExoPlayer? = null): PlayerView {
        return (LayoutInflater.from(context)
            .inflate(R.layout.view_exo_player, null) as PlayerView).also { view ->
            view.id = View.generateViewId()
            view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            view.useController = false
            view.setShutterBackgroundColor(Color.TRANSPARENT)
            view.player = exoplayer
            // Keeps the last frame on screen when the player is reset or swapped, instead of
            // blanking the view.
            view.setKeepContentOnPlayerReset(true)
            view.requestFocus()
        }
    }

    fun resumePlayer(player: SimpleExoPlayer?) {
        player?.playWhenReady = true
    }
    fun resumePlayerByTag(tag: String) = resumePlayer(playerPool.getPlayerByTag(tag))

    fun pausePlayer(player: SimpleExoPlayer?) {
        player?.playWhenReady = false
    }
    fun pausePlayerByTag(tag: String) = pausePlayer(playerPool.getPlayerByTag(tag))

    fun stopPlayerByTag(tag: String) = stopPlayer(playerPool.getPlayerByTag(tag))
    fun stopPlayer(player: SimpleExoPlayer?) {
        player?.stop(true)
    }

    fun pauseMostRecent() {
        // Picks the first pool entry, in the map's insertion order, whose player has a media item
        // loaded; if none qualifies, nothing is paused.
        val player = playerPool.getAllPlayers().map { it.value }.firstOrNull {
            it?.currentMediaItem != null
        }

        pausePlayer(player)
    }
    fun resumeMostRecent() {
        val player = playerPool.getAllPlayers().map { it.value }.firstOrNull {
            it?.currentMediaItem != null
        }

        resumePlayer(player)
    }

    fun hardReleaseByTag(tag: String) {
        playerPool.getPlayerByTag(tag)?.let { player ->
            player.stop(true)
            // Removing the tag after release keeps getOrCreatePlayer from handing out a released
            // player.
            player.release()
            playerPool.removePlayerByTag(tag)
        }
    }

    fun hardReleaseAll() {
        playerPool.getAllPlayers().map { it.value }.forEach { player ->
            player?.stop(true)
            player?.release()
        }
        playerPool.clearPool()
    }
}
