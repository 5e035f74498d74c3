/*
 * Runs a caller-configured Vad over each sample buffer and forwards its speech or noise verdict to
 * a Listener. start always stops the Vad before starting it again.
 */
package velbeno.schoollesson.domain

import com.konovalov.vad.Vad
import com.konovalov.vad.VadConfig
import com.konovalov.vad.VadListener

class VoiceDetector(
        private val callback: Listener,
        config: VadConfig
) {

    private val vad = Vad(config)

    fun start() {
        stop()
        vad.start()
    }

    fun stop() {
        vad.stop()
    }

    fun isSpeechDetected(buffer: ShortArray) {
        vad.isContinuousSpeech(buffer, object : VadListener {
            override fun onSpeechDetected() {
                callback.onSpeechDetected()
            }

            override fun onNoiseDetected() {
                callback.onNoiseDetected()
            }
        })
    }

    interface Listener {
        fun onSpeechDetected()
        fun onNoiseDetected()
    }
}
