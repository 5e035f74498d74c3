/*
 * Declares an exception with a message and a non-null cause, extending JanusException.
 */
package velbeno.vimbox_janus

class PeerClientException(message: String, cause: Throwable) : JanusException(message, cause)
