/*
 * Carries an error reported by the video room, without a cause.
 */
package velbeno.vimbox_janus

class VideoRoomException(message: String?) : JanusException(message, null)
