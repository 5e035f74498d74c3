// Stand-in for org.webrtc (see PeerConnection.kt): streams, tracks, sources and video sinks. Tracks
// hand frames to their sinks; the stand-in device delivers none.
package org.webrtc

class MediaStream(private val id: String) {
    @JvmField
    val videoTracks = mutableListOf<VideoTrack>()

    @JvmField
    val audioTracks = mutableListOf<AudioTrack>()

    fun getId(): String = id
}

abstract class MediaStreamTrack(private val id: String) {
    private var enabled = true

    fun id(): String = id
    abstract fun kind(): String
    fun enabled(): Boolean = enabled
    fun setEnabled(enable: Boolean): Boolean {
        enabled = enable
        return true
    }
}

class VideoFrame(val rotatedWidth: Int, val rotatedHeight: Int)

interface VideoSink {
    fun onFrame(frame: VideoFrame)
}

class VideoTrack(id: String) : MediaStreamTrack(id) {
    private val sinks = LinkedHashSet<VideoSink>()

    override fun kind() = "video"

    fun addSink(sink: VideoSink) {
        sinks += sink
    }

    fun removeSink(sink: VideoSink) {
        sinks -= sink
    }

    /** Called by a source with a new frame; disabled tracks drop it. */
    fun deliver(frame: VideoFrame) {
        if (enabled()) sinks.forEach { it.onFrame(frame) }
    }
}

class AudioTrack(id: String) : MediaStreamTrack(id) {
    override fun kind() = "audio"
}

/** Takes a capturer's frames; the stand-in device sends none. */
interface CapturerObserver

class VideoSource {
    val capturerObserver: CapturerObserver = object : CapturerObserver {}

    fun dispose() = Unit
}

class AudioSource {
    fun dispose() = Unit
}

object RendererCommon {
    enum class ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}

object Logging {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
