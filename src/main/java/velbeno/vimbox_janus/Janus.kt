package velbeno.vimbox_janus

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import velbeno.vimbox_janus.apprtc.RawAudioCallback

/**
 * A Janus session: creates it on the server, keeps it alive, attaches plugin handles and routes
 * the server's answers and events to them. Replies arrive on [Transport]; requests that expect one
 * carry a transaction id.
 */
class Janus internal constructor(
  private val context: Context,
  private val factory: PeerConnectionFactory,
  private val iceServers: List<PeerConnection.IceServer>,
  transportFactory: ((JSONObject) -> Unit) -> Transport
) {

  constructor(context: Context, iceServers: List<PeerConnection.IceServer> = emptyList()) :
    this(context, PeerConnectionFactory(), iceServers, { onMessage -> WebSocketTransport(onMessage) })

  private val transport: Transport = transportFactory(::onMessage)
  private val transactions = ConcurrentHashMap<String, JanusTransaction>()
  private val handles = ConcurrentHashMap<BigInteger, JHandle>()
  private val handleKeys = ConcurrentHashMap<String, BigInteger>()
  private val rawAudio = RawAudioCallback()
  private val main = Handler(Looper.getMainLooper())
  private var sessionId: BigInteger? = null

  private val keepAlive = object : Runnable {
    override fun run() {
      val id = sessionId ?: return
      transport.send(JSONObject().put("janus", JanusMessageType.KEEPALIVE.value).put("session_id", id)
        .put("transaction", JanusTransaction.generateId()))
      main.postDelayed(this, KEEPALIVE_MS)
    }
  }

  /**
   * Connects to the room's endpoint and creates the session; [success] runs once it exists.
   */
  internal fun startCall(parameters: RoomParameters, success: () -> Unit, error: (JanusException) -> Unit) {
    transport.init(parameters.endpoint, {
      request(JSONObject().put("janus", JanusMessageType.CREATE.value), { data ->
        sessionId = BigInteger(data.getJSONObject("data").getString("id"))
        main.postDelayed(keepAlive, KEEPALIVE_MS)
        success()
      }, error)
    }, error)
  }

  /**
   * Attaches a videoroom handle, kept under [pluginName] (the local publisher's, or a remote feed's
   * id) so that it can be found and detached again.
   */
  fun attach(
    pluginName: String = LOCAL_HANDLE,
    success: (JHandle) -> Unit,
    error: (JanusException) -> Unit,
    onMessage: (JSONObject, JSONObject?) -> Unit,
    onLocalStream: ((IVideoStream) -> Unit)? = null,
    onRemoteStream: ((IVideoStream) -> Unit)? = null
  ) {
    val session = sessionId ?: return error(JanusException("no Janus session"))
    request(JSONObject().put("janus", JanusMessageType.ATTACH.value).put("plugin", VIDEOROOM_PLUGIN)
      .put("session_id", session), { data ->
      val id = BigInteger(data.getJSONObject("data").getString("id"))
      val handle = JHandle(this, id, context, factory, iceServers, onMessage, onLocalStream, onRemoteStream, error)
      handles[id] = handle
      handleKeys[pluginName] = id
      success(handle)
    }, error)
  }

  fun getHandle(key: String): JHandle? = handleKeys[key]?.let { handles[it] }

  fun detachHandle(key: String) {
    val id = handleKeys.remove(key) ?: return
    handles.remove(id)?.close()
    send(id, JSONObject().put("janus", JanusMessageType.DETACH.value))
  }

  fun addListener(listener: RawAudioCallback.RawAudioListener) = rawAudio.addListener(listener)

  fun removeListener(listener: RawAudioCallback.RawAudioListener) = rawAudio.removeListener(listener)

  /**
   * Leaves the room: closes every handle, destroys the session and the connection.
   */
  fun hangUp() {
    main.removeCallbacks(keepAlive)
    handles.values.forEach { it.close() }
    handles.clear()
    handleKeys.clear()
    sessionId?.let { transport.send(JSONObject().put("janus", JanusMessageType.DESTROY.value).put("session_id", it)
      .put("transaction", JanusTransaction.generateId())) }
    sessionId = null
    transport.close()
  }

  /**
   * Sends a request on a handle; [success] runs on the server's success (or ack, for a message
   * that carries a jsep) reply.
   */
  internal fun send(handleId: BigInteger, message: JSONObject, success: ((JSONObject) -> Unit)? = null,
                    error: ((JanusException) -> Unit)? = null) {
    message.put("session_id", sessionId).put("handle_id", handleId)
    request(message, { success?.invoke(it) }, { error?.invoke(it) })
  }

  private fun request(message: JSONObject, success: (JSONObject) -> Unit, error: (JanusException) -> Unit) {
    val tid = JanusTransaction.generateId()
    transactions[tid] = JanusTransaction(tid, success, { error(TransactionException(message.optString("janus"), it)) })
    transport.send(message.put("transaction", tid))
  }

  private fun onMessage(message: JSONObject) = main.post {
    when (message.optString("janus")) {
      "success", "ack" -> transactions.remove(message.optString("transaction"))?.success?.invoke(message)
      "error" -> transactions.remove(message.optString("transaction"))?.error?.invoke(message)
      "event" -> handleOf(message)?.onEvent(
        message.optJSONObject("plugindata")?.optJSONObject("data") ?: JSONObject(),
        message.optJSONObject("jsep")
      )
      "trickle" -> handleOf(message)?.onRemoteCandidate(message.optJSONObject("candidate"))
      "hangup", "detached" -> handleOf(message)?.close()
    }
  }

  private fun handleOf(message: JSONObject): JHandle? =
    message.optString("sender").takeIf { it.isNotEmpty() }?.let { handles[BigInteger(it)] }

  companion object {
    const val LOCAL_HANDLE = "local"
    private const val VIDEOROOM_PLUGIN = "janus.plugin.videoroom"
    private const val KEEPALIVE_MS = 25_000L
  }
}
