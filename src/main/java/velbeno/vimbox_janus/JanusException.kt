package velbeno.vimbox_janus

/**
 * A failure of the Janus connection, a transaction or a plugin.
 */
open class JanusException(message: String?, cause: Throwable? = null) : Exception(message, cause)
