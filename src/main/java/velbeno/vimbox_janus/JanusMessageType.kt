package velbeno.vimbox_janus

/**
 * The "janus" field of a request sent to the server.
 */
enum class JanusMessageType(val value: String) {
  CREATE("create"),
  ATTACH("attach"),
  MESSAGE("message"),
  TRICKLE("trickle"),
  KEEPALIVE("keepalive"),
  DETACH("detach"),
  DESTROY("destroy")
}
