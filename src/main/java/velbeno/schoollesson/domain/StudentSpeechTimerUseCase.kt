/*
 * Measures how long the student speaks and periodically reports the total through the content
 * dispatcher. The constructor registers this object as a listener on the room's janus object. Raw
 * audio from it is turned into 16-bit samples and fed to VoiceDetector. Speech and noise callbacks
 * open and close timed speaking spans, which are added to a counter guarded by this object's lock.
 * Invoking the use case starts detection and a five-second timer that sends the counter. Disposing
 * sends once more and stops detection.
 */
package velbeno.schoollesson.domain

import com.konovalov.vad.VadConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.experimental.or
import javax.inject.Inject
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher
import velbeno.vimbox_janus.VideoRoom
import velbeno.vimbox_janus.apprtc.RawAudioCallback

@LessonScope
class StudentSpeechTimerUseCase @Inject constructor(
        videoRoom: VideoRoom,
        private val contentDispatcher: IWebContentStateDispatcher
) : VoiceDetector.Listener, Disposable, RawAudioCallback.RawAudioListener {

    companion object {
        private const val DEFAULT_SILENCE_DURATION = 1000
        private const val DEFAULT_VOICE_DURATION = 500
    }

    private var previousStartSpeechTime = 0L
    private var accumulatedTimeInMs = 0L

    private var isTalking = false

    /**
     * 80-sample frames at 8 kHz are 10 ms of audio each.
     */
    private val config = VadConfig.newBuilder()
            .setSampleRate(VadConfig.SampleRate.SAMPLE_RATE_8K)
            .setFrameSize(VadConfig.FrameSize.FRAME_SIZE_80)
            .setMode(VadConfig.Mode.VERY_AGGRESSIVE)
            .setSilenceDurationMillis(DEFAULT_SILENCE_DURATION)
            .setVoiceDurationMillis(DEFAULT_VOICE_DURATION)
            .build()

    private val voiceDetector = VoiceDetector(this, config)

    private var interval: Disposable = Disposables.empty()

    init {
        videoRoom.janus.addListener(this)
    }

    operator fun invoke(): Disposable {
        // switchMap drops a send still in progress when the next tick arrives. The flush in
        // doOnDispose runs on the disposing thread, because fromCallable has no scheduler of its
        // own.
        interval = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    voiceDetector.start()
                }
                .doOnDispose {
                    sendDataIfNeed().subscribe()
                    voiceDetector.stop()
                }
                .switchMap { sendDataIfNeed() }
                .subscribe()

        return interval
    }

    override fun onSpeechDetected() {
        // Only the first speech callback of a span records its start, so repeated callbacks keep
        // the original time.
        if (!isTalking) {
            isTalking = true
            previousStartSpeechTime = System.currentTimeMillis()
        }
    }

    override fun onNoiseDetected() {
        if (isTalking) {
            isTalking = false
            val curr = System.currentTimeMillis()
            // Example: speech detected at 1000 ms and noise at 3500 ms adds 2500 ms to the total.
            val diff = curr - previousStartSpeechTime
            synchronized(this) { accumulatedTimeInMs += diff }
        }
    }

    override fun dispose() {
        interval.dispose()
    }

    override fun isDisposed(): Boolean = interval.isDisposed
    private fun sendDataIfNeed(): Observable<Unit> {
        // Only this snapshot is subtracted after the send. If 2500 ms are sent while 400 ms more
        // accrue, 400 ms stay in the counter for the next tick.
        val sent = synchronized(this) { accumulatedTimeInMs }
        if (sent > 0) {
            // The sent time is deducted only after sendSTT returns, so a send that throws leaves the
            // time in place.
            return Observable.fromCallable { contentDispatcher.sendSTT(sent) }
                    .doOnNext { synchronized(this) { accumulatedTimeInMs -= sent } }
        }

        return Observable.just(Unit)
    }

    override fun onRawAudio(bytes: ByteArray) {
        // Bytes are little-endian 16-bit PCM samples
        val samples = bytes.asList().chunked(2) { (a, b) ->
            val low: Short = (a.toInt() and 0x00FF).toShort()
            // The low byte is masked to avoid sign extension, and the second byte fills the high
            // half. Bytes 0x34, 0x12 give 0x1234. Each chunk destructures two bytes, so input is
            // expected to have an even length.
            val high: Short = b.toInt().shl(8).toShort()
            (low.or(high))
        }.toShortArray()

        voiceDetector.isSpeechDetected(samples)
    }
}
