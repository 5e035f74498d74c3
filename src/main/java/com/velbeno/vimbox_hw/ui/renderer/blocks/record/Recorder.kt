/*
 * Records the microphone into an AAC file in an MPEG-4 container in the cache directory, one
 * session at a time. start prepares and starts a MediaRecorder, stores it with its file and
 * listener, and posts a main-looper tick that reports elapsed milliseconds. stop runs when the
 * user calls it or when the recorder hits its maximum duration. It clears the stored state, then
 * hands the file to onStopped, or deletes it and calls onCanceled.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.record

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.velbeno.vimbox_hw.di.ActivityContext
import java.io.File
import javax.inject.Inject

/**
 * Records the microphone into a file of the cache, at most the given length: [stop] (or the limit)
 * ends it and hands the file on.
 */
class Recorder @Inject constructor(@ActivityContext private val context: Context) {

    /**
     * Non-null exactly while a session is running; start, stop and the progress tick all check it.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var file: File? = null
    private var listener: RecorderEventsListener? = null
    private var startedAt = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every PROGRESS_PERIOD_MS. It ends once stop removes it or nulls
     * mediaRecorder, so a tick already queued only returns.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            if (mediaRecorder == null) return
            listener?.onProgress(SystemClock.elapsedRealtime() - startedAt)
            handler.postDelayed(this, PROGRESS_PERIOD_MS)
        }
    }

    @Suppress("DEPRECATION")
    fun start(maxLengthSec: Int, listener: RecorderEventsListener) {
        // While a session runs, a second start is ignored, and its listener gets no callback.
        if (mediaRecorder != null) return
        val output = File.createTempFile("record", ".m4a", context.cacheDir)
        val recorder = MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(output.absolutePath)
            // Seconds to milliseconds, for example 60 to 60000; with 0 or less no limit is set.
            if (maxLengthSec > 0) recorder.setMaxDuration(maxLengthSec * 1000)
            recorder.setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stop()
            }
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // On failure nothing is stored, so the recorder stays idle and a later start can try
            // again.
            recorder.release()
            output.delete()
            listener.onError(RecorderError("recording failed", e))
            return
        }
        mediaRecorder = recorder
        file = output
        this.listener = listener
        startedAt = SystemClock.elapsedRealtime()
        listener.onStarted()
        handler.post(progressTick)
    }

    fun stop() {
        val recorder = mediaRecorder ?: return
        // mediaRecorder, file and listener are set and cleared together, so file and listener are
        // present here whenever a recorder is.
        val output = file!!
        val current = listener!!
        handler.removeCallbacks(progressTick)
        // State is cleared before the recorder is stopped, so a stop re-entered from the info
        // listener returns at once. A listener may also call start from onStopped.
        mediaRecorder = null
        file = null
        listener = null
        try {
            recorder.stop()
            current.onStopped(output)
        } catch (e: RuntimeException) {
            output.delete()
            current.onCanceled()
        } finally {
            recorder.release()
        }
    }

    /** The least a recording holds to be worth sending. */
    fun getRecorderMinBufferSize(): Int = AudioRecord.getMinBufferSize(
        SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
    ).coerceAtLeast(0)

    interface RecorderEventsListener {
        fun onStarted()
        fun onStopped(file: File)
        fun onCanceled()
        fun onProgress(progressMs: Long)
        fun onError(error: RecorderError)
    }

    class RecorderError(message: String, cause: Throwable? = null) : Exception(message, cause)

    private companion object {
        const val SAMPLE_RATE = 44100
        const val PROGRESS_PERIOD_MS = 100L
    }
}
