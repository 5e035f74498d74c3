/*
 * Carries a video track error, optionally wrapping its cause.
 */
package velbeno.vimbox_janus

class VideoTrackException(message: String?, cause: Throwable? = null) : JanusException(message, cause)
