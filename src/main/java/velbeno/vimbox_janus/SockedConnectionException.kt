/*
 * Declares an exception with a message and a non-null cause, extending JanusException.
 */
package velbeno.vimbox_janus

class SockedConnectionException(message: String, cause: Throwable) : JanusException(message, cause)
