/*
 * Owns one Janus plugin handle's WebRTC peer connection and its local media. Outgoing messages go
 * through the session's send with this handle's id. The session calls onEvent and
 * onRemoteCandidate for messages addressed to the handle, and close when the handle ends. A
 * publisher calls createOffer, which starts the camera and adds the local tracks; a subscriber
 * calls createAnswer with the remote offer. Local ICE candidates are trickled to the server as
 * they are found, and SDP failures go to onError.
 */
package velbeno.vimbox_janus

import android.content.Context
import android.util.Log
import java.math.BigInteger
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource

/**
 * One attached videoroom handle and its peer connection: the local publisher sends the camera and
 * microphone, a subscriber receives one remote feed.
 */
class JHandle internal constructor(
  private val janus: Janus,
  val id: BigInteger,
  private val context: Context,
  private val factory: PeerConnectionFactory,
  iceServers: List<PeerConnection.IceServer>,
  private val onMessage: (JSONObject, JSONObject?) -> Unit,
  private val onLocalStream: ((IVideoStream) -> Unit)?,
  private val onRemoteStream: ((IVideoStream) -> Unit)?,
  private val onError: (JanusException) -> Unit
) {

  /**
   * The connection is created along with the handle, so each handle has its own connection before
   * any offer or answer exists.
   */
  private val peerConnection: PeerConnection = factory.createPeerConnection(iceServers, object : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate) {
      // Each local candidate is sent at once as a trickle message with its candidate line, media
      // id and m-line index.
      val body = JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid)
        .put("sdpMLineIndex", candidate.sdpMLineIndex)
      // This send passes no success or error callback, so a rejected candidate is not reported.
      janus.send(id, JSONObject().put("janus", JanusMessageType.TRICKLE.value).put("candidate", body))
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) = Unit

    override fun onAddStream(stream: MediaStream) {
      // Only the first video track of a remote stream is passed on. Audio, and streams without
      // video, are not reported.
      stream.videoTracks.firstOrNull()?.let { onRemoteStream?.invoke(VideoStream(it)) }
    }

    override fun onRemoveStream(stream: MediaStream) = Unit
  })

  /**
   * These are held only so that close() can dispose them; createOffer sets them.
   */
  private var audioSource: AudioSource? = null
  private var videoSource: VideoSource? = null
  private var capturer: org.webrtc.VideoCapturer? = null
  private var textureHelper: SurfaceTextureHelper? = null
  private val logger = object : ILogger {
    override fun i(tag: String, message: String) {
      Log.i(tag, message)
    }
  }

  /**
   * Sends a plugin message with an optional jsep; [success] runs once the server has taken it.
   */
  fun send(type: JanusMessageType, body: JSONObject, jsep: JSONObject?, success: (() -> Unit)? = null) {
    val message = JSONObject().put("janus", type.value).put("body", body)
    jsep?.let { message.put("jsep", it) }
    // Errors go to the handle's onError. On success the reply's contents are ignored.
    janus.send(id, message, { success?.invoke() }, onError)
  }

  fun handleRemoteJsep(jsep: JSONObject) {
    // The default Sdp has no created callback; it only reports a failure to set the description.
    peerConnection.setRemoteDescription(Sdp(), jsep.toSessionDescription())
  }

  /**
   * Publishes the local camera and microphone and hands the offer to [callback].
   */
  fun createOffer(callback: (SessionDescription) -> Unit) {
    // false means the source takes camera frames, not a screencast.
    val vSource = factory.createVideoSource(false)
    val aSource = factory.createAudioSource(MediaConstraints())
    videoSource = vSource
    audioSource = aSource
    // The camera feeds the source; with none, the track sends no picture.
    capturer = VideoCapturer(context, logger).createVideoCapturer()?.also {
      // The texture helper gets its own capture thread and no shared EGL context.
      textureHelper = SurfaceTextureHelper.create(CAPTURE_THREAD, null)
      it.initialize(textureHelper, context, vSource.capturerObserver)
      // 1280x720 at 30 fps is the requested capture format.
      it.startCapture(CAPTURE_WIDTH, CAPTURE_HEIGHT, CAPTURE_FPS)
    }
    // The track ids include the handle id, so they differ between handles.
    val video = factory.createVideoTrack("video-$id", vSource)
    peerConnection.addTrack(factory.createAudioTrack("audio-$id", aSource))
    peerConnection.addTrack(video)
    // The local stream is handed out before the offer is created.
    onLocalStream?.invoke(VideoStream(video))
    // The offer becomes the local description before the callback gets it. Setting it starts ICE
    // gathering, which feeds onIceCandidate.
    peerConnection.createOffer(Sdp { offer ->
      peerConnection.setLocalDescription(Sdp(), offer)
      callback(offer)
    }, MediaConstraints())
  }

  /**
   * Takes a remote feed's offer and hands the answer to [callback].
   */
  fun createAnswer(jsep: JSONObject, callback: (SessionDescription) -> Unit) {
    // The remote offer has to be set before createAnswer, which cannot answer without it.
    peerConnection.setRemoteDescription(Sdp(), jsep.toSessionDescription())
    peerConnection.createAnswer(Sdp { answer ->
      peerConnection.setLocalDescription(Sdp(), answer)
      callback(answer)
    }, MediaConstraints())
  }

  /**
   * The callback given at attach receives the plugin data (or an empty object) and the event's
   * jsep, if any.
   */
  internal fun onEvent(data: JSONObject, jsep: JSONObject?) = onMessage(data, jsep)

  internal fun onRemoteCandidate(candidate: JSONObject?) {
    // A null candidate, or one marked completed, ends trickling and is ignored.
    if (candidate == null || candidate.optBoolean("completed")) return
    peerConnection.addIceCandidate(
      IceCandidate(candidate.optString("sdpMid"), candidate.optInt("sdpMLineIndex"), candidate.optString("candidate"))
    )
  }

  /**
   * The connection is disposed first, then capture stops before its source and texture helper are
   * disposed. The fields are set to null so these disposals are not repeated.
   */
  internal fun close() {
    peerConnection.dispose()
    capturer?.stopCapture()
    capturer?.dispose()
    capturer = null
    videoSource?.dispose()
    audioSource?.dispose()
    videoSource = null
    audioSource = null
    textureHelper?.dispose()
    textureHelper = null
  }

  /**
   * Throws JSONException when type or sdp is missing. type must be a canonical form such as offer
   * or answer.
   */
  private fun JSONObject.toSessionDescription() =
    SessionDescription(SessionDescription.Type.fromCanonicalForm(getString("type")), getString("sdp"))

  /**
   * Used for every SDP step: created receives a new offer or answer, a successful set is ignored,
   * and any create or set failure reaches onError as a PeerClientException.
   */
  private inner class Sdp(private val created: (SessionDescription) -> Unit = {}) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) = created(sdp)
    override fun onSetSuccess() = Unit
    override fun onCreateFailure(error: String?) = onError(PeerClientException("SDP: $error", IllegalStateException(error)))
    override fun onSetFailure(error: String?) = onError(PeerClientException("SDP: $error", IllegalStateException(error)))
  }

  private companion object {
    const val CAPTURE_THREAD = "CaptureThread"
    const val CAPTURE_WIDTH = 1280
    const val CAPTURE_HEIGHT = 720
    const val CAPTURE_FPS = 30
  }
}
