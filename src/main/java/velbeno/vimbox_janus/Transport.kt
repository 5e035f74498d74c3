package velbeno.vimbox_janus

import org.json.JSONObject

/** Implement this interface for connection to janus */
interface Transport {
  /**
   * The outcome arrives through the success or error callback, not as a return value.
   */
  fun init(
    endpoint: String,
    success:() -> Unit,
    error: (JanusException) -> Unit
  )

  fun send(msg: JSONObject)
  fun close()
}
