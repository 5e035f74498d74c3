// Stand-in for android-vad 1.x (com.konovalov.vad; not served): a small working voice activity
// detector. Instead of the WebRTC VAD it compares each frame's RMS level with a threshold set by the
// mode, and reports speech or noise once it has lasted the configured time. Only the called members.
package com.konovalov.vad

import kotlin.math.sqrt

interface VadListener {
    fun onSpeechDetected()
    fun onNoiseDetected()
}

class VadConfig private constructor(
    val sampleRate: SampleRate,
    val frameSize: FrameSize,
    val mode: Mode,
    val silenceDurationMillis: Int,
    val voiceDurationMillis: Int
) {
    enum class SampleRate(val value: Int) { SAMPLE_RATE_8K(8000), SAMPLE_RATE_16K(16000), SAMPLE_RATE_32K(32000), SAMPLE_RATE_48K(48000) }

    enum class FrameSize(val value: Int) { FRAME_SIZE_80(80), FRAME_SIZE_160(160), FRAME_SIZE_240(240), FRAME_SIZE_320(320) }

    /** Higher modes need a louder frame to count it as speech. */
    enum class Mode(val rmsThreshold: Double) { NORMAL(300.0), LOW_BITRATE(500.0), AGGRESSIVE(800.0), VERY_AGGRESSIVE(1200.0) }

    class Builder {
        private var sampleRate = SampleRate.SAMPLE_RATE_16K
        private var frameSize = FrameSize.FRAME_SIZE_160
        private var mode = Mode.VERY_AGGRESSIVE
        private var silenceDurationMillis = 500
        private var voiceDurationMillis = 500

        fun setSampleRate(value: SampleRate) = apply { sampleRate = value }
        fun setFrameSize(value: FrameSize) = apply { frameSize = value }
        fun setMode(value: Mode) = apply { mode = value }
        fun setSilenceDurationMillis(value: Int) = apply { silenceDurationMillis = value }
        fun setVoiceDurationMillis(value: Int) = apply { voiceDurationMillis = value }
        fun build() = VadConfig(sampleRate, frameSize, mode, silenceDurationMillis, voiceDurationMillis)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class Vad(private val config: VadConfig) {

    private var voiceMillis = 0L
    private var silenceMillis = 0L

    fun start() {
        voiceMillis = 0
        silenceMillis = 0
    }

    fun stop() = start()

    /**
     * Feeds one frame; the listener hears of speech after voiceDurationMillis of loud frames and of
     * noise after silenceDurationMillis of quiet ones.
     */
    fun isContinuousSpeech(buffer: ShortArray, listener: VadListener) {
        val frameMillis = buffer.size * 1000L / config.sampleRate.value
        if (isSpeech(buffer)) {
            silenceMillis = 0
            voiceMillis += frameMillis
            if (voiceMillis >= config.voiceDurationMillis) listener.onSpeechDetected()
        } else {
            voiceMillis = 0
            silenceMillis += frameMillis
            if (silenceMillis >= config.silenceDurationMillis) listener.onNoiseDetected()
        }
    }

    private fun isSpeech(buffer: ShortArray): Boolean {
        if (buffer.isEmpty()) return false
        val sum = buffer.fold(0.0) { acc, s -> acc + s.toDouble() * s }
        return sqrt(sum / buffer.size) >= config.mode.rmsThreshold
    }
}
