package velbeno.vimbox_janus.apprtc

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands the microphone's raw samples (16-bit PCM) to the listeners, e.g. the speech timer.
 */
class RawAudioCallback {

  interface RawAudioListener {
    fun onRawAudio(bytes: ByteArray)
  }

  private val listeners = CopyOnWriteArraySet<RawAudioListener>()

  fun addListener(listener: RawAudioListener) {
    listeners += listener
  }

  fun removeListener(listener: RawAudioListener) {
    listeners -= listener
  }

  fun onRawAudio(bytes: ByteArray) {
    listeners.forEach { it.onRawAudio(bytes) }
  }
}
