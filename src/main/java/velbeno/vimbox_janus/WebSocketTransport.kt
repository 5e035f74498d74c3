/*
 * Connects to Janus over an OkHttp WebSocket. init opens the socket and reports the open event to
 * success and any failure to error, wrapped in SockedConnectionException. Both send and close go
 * through the same nullable socket, so neither does anything before init or after close.
 */
package velbeno.vimbox_janus

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

private val TAG_TRANSPORT = "TRANSPORT"

/**
 * Talks to Janus over a WebSocket with the "janus-protocol" subprotocol; every text frame is one
 * JSON message, handed to [onMessage].
 */
internal class WebSocketTransport(
  private val onMessage: (JSONObject) -> Unit,
  private val client: OkHttpClient = OkHttpClient()
) : Transport {

  /**
   * Null before init and after close.
   */
  private var socket: WebSocket? = null

  override fun init(endpoint: String, success: () -> Unit, error: (JanusException) -> Unit) {
    val request = Request.Builder().url(endpoint).header("Sec-WebSocket-Protocol", "janus-protocol").build()
    socket = client.newWebSocket(request, object : WebSocketListener() {
      override fun onOpen(webSocket: WebSocket, response: Response) = success()

      // Text that is not a JSON object makes the JSONObject constructor throw inside this listener
      // callback.
      override fun onMessage(webSocket: WebSocket, text: String) = onMessage(JSONObject(text))

      override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.i(TAG_TRANSPORT, "connection failed: ${t.message}")
        error(SockedConnectionException("Janus connection failed", t))
      }
    })
  }

  override fun send(msg: JSONObject) {
    // The boolean OkHttp returns to say whether the frame was queued is ignored.
    socket?.send(msg.toString())
  }

  override fun close() {
    // 1000 is the WebSocket normal-closure code; clearing the field afterwards makes later send
    // and close calls do nothing.
    socket?.close(1000, null)
    socket = null
  }
}
