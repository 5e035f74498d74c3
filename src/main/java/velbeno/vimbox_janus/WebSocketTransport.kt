package velbeno.vimbox_janus

/**
 * Log tag for the transport layer.
 */
private val TAG_TRANSPORT = "TRANSPORT"
