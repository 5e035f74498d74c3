/*
 * Owns one MediaPlayer at a time, created per url and released on stop, on completion, on error or
 * when another url starts. Each url is kept with the listener that asked for it, and release
 * forgets both. While playing, a main-thread handler reports the position every 200 ms.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.record

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/**
 * Plays one recording at a time by its url: [togglePlayback] starts it (cancelling another one)
 * or stops it, and tells the listener how it goes.
 */
class Player @Inject constructor() {

    private var mediaPlayer: MediaPlayer? = null
    private var url: String? = null
    private var listener: PlayerEventsListener? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself only while playing, so the ticks end on their own once playback stops or
     * the player is gone; release also removes it.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (player.isPlaying) {
                listener?.onProgress(player.currentPosition)
                handler.postDelayed(this, PROGRESS_PERIOD_MS)
            }
        }
    }

    fun togglePlayback(url: String, listener: PlayerEventsListener) {
        val playing = this.url
        // Toggling the url already playing or buffering stops it and notifies the listener passed
        // now, not the stored one.
        if (playing == url) {
            release()
            listener.onStopped(url)
            return
        }
        // The old listener is read before release clears it, so it still hears that its url was
        // canceled.
        if (playing != null) {
            val previous = this.listener
            release()
            previous?.onCanceled(playing)
        }
        start(url, listener)
    }

    fun fastForward() = seekBy(SEEK_STEP_MS)

    fun fastBackward() = seekBy(-SEEK_STEP_MS)

    fun seekTo(positionMs: Int) {
        mediaPlayer?.takeIf { url != null }?.seekTo(positionMs)
    }

    /**
     * MediaPlayer reports -1 when no duration is known; that value and 0 both become null.
     */
    fun getDuration(): Long? = mediaPlayer?.duration?.takeIf { it > 0 }?.toLong()

    fun stop() {
        val playing = url ?: return
        val current = listener
        release()
        current?.onCanceled(playing)
    }

    private fun start(url: String, listener: PlayerEventsListener) {
        this.url = url
        this.listener = listener
        listener.onBuffering(url)
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            it.start()
            listener.onStarted(url, true, it.duration.takeIf { duration -> duration > 0 })
            handler.post(progressTick)
        }
        player.setOnCompletionListener {
            release()
            listener.onStopped(url)
        }
        player.setOnErrorListener { _, what, extra ->
            release()
            listener.onError(url, PlayerError("playback failed: $what/$extra"))
            // Returning true marks the error as handled, so MediaPlayer doesn't also call the
            // completion listener.
            true
        }
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            release()
            listener.onError(url, PlayerError(e.message ?: "playback failed"))
        }
    }

    private fun seekBy(deltaMs: Int) {
        val player = mediaPlayer ?: return
        // Clamped to [0, duration]: at 3000 ms, fast backward gives -2000 and seeks to 0.
        seekTo((player.currentPosition + deltaMs).coerceIn(0, player.duration.coerceAtLeast(0)))
    }

    private fun release() {
        handler.removeCallbacks(progressTick)
        mediaPlayer?.release()
        mediaPlayer = null
        url = null
        listener = null
    }

    interface PlayerEventsListener {
        fun onStarted(url: String, isSeekable: Boolean, durationMs: Int?)
        fun onStopped(url: String)
        fun onCanceled(url: String)
        fun onBuffering(url: String)
        fun onProgress(progressMs: Int)
        fun onError(url: String, error: PlayerError)
    }

    class PlayerError(message: String) : Exception(message)

    private companion object {
        const val SEEK_STEP_MS = 5000
        const val PROGRESS_PERIOD_MS = 200L
    }
}
