/*
 * Wraps the platform SpeechRecognizer in Rx streams. startRecognizing reuses the stored recognizer
 * or makes one, sets a listener and starts listening. The listener sends the heard phrases to a
 * shared subject, sends the loading state and errors to their own subjects, and gives its caller
 * true or false for each attempt. checkCorrectWord reads that same heard subject. It must
 * therefore be subscribed before the results arrive, because phrases heard earlier are not
 * replayed.
 */
package velbeno.words.training.domain.speech

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences

class SpeechInteractorImpl @Inject constructor(
    private val provider: SpeechRecognizerProvider,
    private val devicePreference: ExercisesSetPreferences
) : SpeechInteractor {

    private val exceptions = PublishSubject.create<Exception>()
    /**
     * Starts as false and gives the latest state to every new subscriber.
     */
    private val loading = BehaviorSubject.createDefault(false)
    /**
     * This is a PublishSubject, so only subscribers already present when onResults fires get the
     * phrases.
     */
    private val heard = PublishSubject.create<List<String>>()
    private var recognizer: SpeechRecognizer? = null

    override fun observeExceptions(): Observable<Exception> = exceptions.hide()

    override fun observeLoadingState(): Observable<Boolean> = loading.hide()

    override fun startRecognizing(): Observable<Boolean> = Observable.create { emitter ->
        val recognizer = recognizer ?: provider.createRecognizer()?.also { recognizer = it }
        // When the device has no service, the error goes to the exceptions stream and this
        // observable completes without emitting any value.
        if (recognizer == null) {
            exceptions.onNext(RecognitionNotAvailableException())
            emitter.onComplete()
            return@create
        }
        // A new listener is set on every start and replaces the earlier one, so only the latest
        // subscription's emitter hears results and errors.
        recognizer.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle?) {
                loading.onNext(false)
                heard.onNext(results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty())
                emitter.onNext(true)
            }

            override fun onError(error: Int) {
                loading.onNext(false)
                exceptions.onNext(RecognitionErrorException(error))
                emitter.onNext(false)
            }

            // Loading stays true from the end of speech until onResults or onError sets it back to
            // false.
            override fun onEndOfSpeech() = loading.onNext(true)
            override fun onReadyForSpeech(params: Bundle?) = Unit
            override fun onBeginningOfSpeech() = Unit
            override fun onRmsChanged(rmsdB: Float) = Unit
            override fun onBufferReceived(buffer: ByteArray?) = Unit
            override fun onPartialResults(partialResults: Bundle?) = Unit
            override fun onEvent(eventType: Int, params: Bundle?) = Unit
        })
        // On dispose, the recognizer is destroyed and the field cleared, but only while the field
        // still holds this same instance; the next start then creates a new one.
        emitter.setCancellable {
            if (this@SpeechInteractorImpl.recognizer === recognizer) {
                recognizer.destroy()
                this@SpeechInteractorImpl.recognizer = null
            }
        }
        // Listening starts only after the listener and the cancel action are in place, so no
        // callback can arrive before them.
        recognizer.startListening(provider.recognizerIntent())
    }

    override fun stopRecognizing() {
        recognizer?.stopListening()
    }

    override fun checkCorrectWord(word: UserWordLocal): Observable<Boolean> = heard.flatMap { phrases ->
        if (phrases.isEmpty()) {
            Observable.error(SpellFailedException())
        } else {
            // Example: text "Run" with forms "ran" and "running" gives the set {run, ran,
            // running}; the heard phrase "Ran." normalises to "ran" and matches, so the result is
            // true.
            val forms = (word.wordForms + listOfNotNull(word.text)).map { it.normalized() }.toSet()
            Observable.just(phrases.any { it.normalized() in forms })
        }
    }

    override fun disableVoiceTraining() {
        devicePreference.setVoiceChoiceTrainingsEnabled(false)
    }

    /**
     * Example: " Hello! " is trimmed to "Hello!", loses the trailing "!" and becomes "hello".
     */
    private fun String.normalized(): String = trim().trimEnd('.', '!', '?').lowercase(Locale.ENGLISH)
}
