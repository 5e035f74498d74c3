/*
 * Central entry point for story video playback: it hands out pooled players keyed by a string tag,
 * builds media sources that read through the shared cache, and creates bare player views.
 * Prefetching goes through the cache manager, while playback only reads the cache. A hard release
 * frees a player and drops it from the pool, so the next request under that tag gets a reused or
 * new player.
 */
package velbeno.words.stories.util.player

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import javax.inject.Inject
import velbeno.words.stories.R

class ExoPlayerManager @Inject constructor(
    context: Context,
    cacheParams: ExoPlayerCacheParams
) {

    private val cacheManager: ExoPlayerCacheManager = ExoPlayerCacheManager(context, cacheParams)
    private val playerPool: ExoPlayerPool = ExoPlayerPool()
    /**
     * Reads come from the cache first, falling back to HTTP; with a null sink factory, playback
     * does not write into the cache, so only cacheVideo downloads fill it.
     */
    private val dataSourceFactory: DataSource.Factory = CacheDataSource.Factory()
        .setCache(cacheParams.simpleCache)
        .setUpstreamDataSourceFactory(DefaultHttpDataSourceFactory("velbeno.words"))
        .setCacheWriteDataSinkFactory(null)

    /**
     * Returns null when all three pool slots hold players that still have media loaded.
     */
    fun getOrCreatePlayer(tag: String, context: Context): SimpleExoPlayer? {
        return playerPool.getPlayerOrCreate(tag, context)
    }

    fun getPlayer(tag: String): SimpleExoPlayer? {
        return playerPool.getPlayerByTag(tag)
    }

    /**
     * The tag Uri is stored on the media item so it can be read back from the player; only the
     * file Uri is fetched.
     */
    fun buildMediaSource(fileUri: Uri, tag: Uri): MediaSource {
        val mediaItem = MediaItem.Builder()
            .setTag(tag)
            .setUri(fileUri)
            .build()
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    fun cacheVideo(videoUrl: String) {
        cacheManager.cacheVideo(videoUrl)
    }

    fun createPlayerView(context: Context, exoplayer: SimpleExoPlayer? = null): PlayerView {
        val playerView = LayoutInflater.from(context).inflate(
            R.layout.view_exo_player,
            null
        ) as PlayerView
        playerView.id = View.generateViewId()
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView.useController = false
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.player = exoplayer
        // Keeps the last frame on screen when the player is reset or swapped.
        playerView.setKeepContentOnPlayerReset(true)
        playerView.requestFocus()
        return playerView
    }

    fun resumePlayer(player: SimpleExoPlayer?) {
        player?.playWhenReady = true
    }

    fun resumePlayerByTag(tag: String) {
        val player = playerPool.getPlayerByTag(tag)
        resumePlayer(player)
    }

    fun pausePlayer(player: SimpleExoPlayer?) {
        player?.playWhenReady = false
    }

    fun pausePlayerByTag(tag: String) {
        val player = playerPool.getPlayerByTag(tag)
        pausePlayer(player)
    }

    fun stopPlayerByTag(tag: String) {
        val player = playerPool.getPlayerByTag(tag)
        stopPlayer(player)
    }

    fun stopPlayer(player: SimpleExoPlayer?) {
        // stop(true) also clears the playlist, which leaves currentMediaItem null, so the pool
        // treats this player as free for reuse.
        player?.stop(true)
    }

    /**
     * Picks the first pooled player in the pool's insertion order that has a media item loaded; if
     * none has one, the null player makes this a no-op.
     */
    fun pauseMostRecent() {
        val bestPlayer = playerPool.getAllPlayers().asSequence()
            .map { it.value }
            .firstOrNull { it?.currentMediaItem != null }

        pausePlayer(bestPlayer)
    }

    fun resumeMostRecent() {
        val bestPlayer = playerPool.getAllPlayers().asSequence()
            .map { it.value }
            .firstOrNull { it?.currentMediaItem != null }

        resumePlayer(bestPlayer)
    }

    fun hardReleaseByTag(tag: String) {
        val player = playerPool.getPlayerByTag(tag)
        player?.let {
            it.stop(true)
            it.release()
            playerPool.removePlayerByTag(tag)
        }
    }

    /**
     * Stops and releases each player from a snapshot copy, then empties the pool so a released
     * player cannot be handed out again.
     */
    fun hardReleaseAll() {
        playerPool.getAllPlayers().asSequence()
            .map { it.value }
            .toList().forEach { exoPlayer ->
                exoPlayer?.stop(true)
                exoPlayer?.release()
            }
        playerPool.clearPool()
    }
}
