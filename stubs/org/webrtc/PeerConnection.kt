// Stand-in for org.webrtc (the WebRTC engine; not served on Maven Central and native): a peer
// connection that keeps its descriptions and tracks and writes a plain SDP text for its offer or
// answer. No media flows and no ICE candidates are gathered. Only the members the app calls.
package org.webrtc

class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type {
        OFFER, PRANSWER, ANSWER;

        fun canonicalForm(): String = name.lowercase()

        companion object {
            @JvmStatic
            fun fromCanonicalForm(canonical: String): Type = valueOf(canonical.uppercase())
        }
    }
}

class IceCandidate(@JvmField val sdpMid: String, @JvmField val sdpMLineIndex: Int, @JvmField val sdp: String)

class MediaConstraints {
    class KeyValuePair(val key: String, val value: String)

    @JvmField
    val mandatory = mutableListOf<KeyValuePair>()
}

interface SdpObserver {
    fun onCreateSuccess(sdp: SessionDescription)
    fun onSetSuccess()
    fun onCreateFailure(error: String?)
    fun onSetFailure(error: String?)
}

class PeerConnection internal constructor(private val observer: Observer) {

    class IceServer(val urls: List<String>, val username: String = "", val password: String = "")

    enum class IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    interface Observer {
        fun onIceCandidate(candidate: IceCandidate)
        fun onIceConnectionChange(state: IceConnectionState)
        fun onAddStream(stream: MediaStream)
        fun onRemoveStream(stream: MediaStream)
    }

    var localDescription: SessionDescription? = null
        private set
    var remoteDescription: SessionDescription? = null
        private set
    private val localTracks = mutableListOf<MediaStreamTrack>()
    private var closed = false

    fun addTrack(track: MediaStreamTrack) {
        localTracks += track
    }

    /**
     * Unlike WebRTC, createOffer and createAnswer answer synchronously on the calling thread and
     * ignore the constraints. The SDP has one m-line per added track, so with no tracks it has no
     * media section.
     */
    fun createOffer(sdpObserver: SdpObserver, constraints: MediaConstraints) =
        sdpObserver.onCreateSuccess(SessionDescription(SessionDescription.Type.OFFER, sdp("actpass")))

    fun createAnswer(sdpObserver: SdpObserver, constraints: MediaConstraints) {
        if (remoteDescription == null) sdpObserver.onCreateFailure("no remote description")
        else sdpObserver.onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, sdp("active")))
    }

    fun setLocalDescription(sdpObserver: SdpObserver, sdp: SessionDescription) {
        localDescription = sdp
        sdpObserver.onSetSuccess()
    }

    /**
     * A remote description that offers video gives the observer one remote stream with a video track.
     */
    fun setRemoteDescription(sdpObserver: SdpObserver, sdp: SessionDescription) {
        remoteDescription = sdp
        sdpObserver.onSetSuccess()
        if (sdp.description.contains("m=video")) {
            observer.onAddStream(MediaStream("remote").apply { videoTracks += VideoTrack("remote-video") })
        }
    }

    /**
     * Accepts every candidate until close, without checking it against any description, unlike
     * WebRTC.
     */
    fun addIceCandidate(candidate: IceCandidate): Boolean = !closed

    fun close() {
        closed = true
        observer.onIceConnectionChange(IceConnectionState.CLOSED)
    }

    fun dispose() = close()

    private fun sdp(setup: String): String = buildString {
        append("v=0\r\no=- 0 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
        localTracks.forEach { append("m=${it.kind()} 9 UDP/TLS/RTP/SAVPF 0\r\na=setup:$setup\r\na=mid:${it.id()}\r\n") }
    }
}

class PeerConnectionFactory {

    fun createPeerConnection(iceServers: List<PeerConnection.IceServer>, observer: PeerConnection.Observer): PeerConnection =
        PeerConnection(observer)

    fun createVideoSource(isScreencast: Boolean): VideoSource = VideoSource()

    fun createVideoTrack(id: String, source: VideoSource): VideoTrack = VideoTrack(id)

    fun createAudioSource(constraints: MediaConstraints): AudioSource = AudioSource()

    fun createAudioTrack(id: String, source: AudioSource): AudioTrack = AudioTrack(id)

    fun dispose() = Unit
}
