/*
 * Gives the training a platform speech recognizer only when the device reports a recognition
 * service. It also builds the intent that asks for free-form US English with several guesses.
 */
package velbeno.words.training.domain.speech

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import javax.inject.Inject

class SpeechRecognizerProviderImpl @Inject constructor(private val context: Context) : SpeechRecognizerProvider {

    /**
     * A null here is what SpeechInteractorImpl turns into RecognitionNotAvailableException.
     */
    override fun createRecognizer(): SpeechRecognizer? =
        if (SpeechRecognizer.isRecognitionAvailable(context)) SpeechRecognizer.createSpeechRecognizer(context) else null

    override fun recognizerIntent(): Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, LANGUAGE)
        .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, MAX_RESULTS)

    private companion object {
        const val LANGUAGE = "en-US"
        // Up to this many alternatives come back in the results list, and checkCorrectWord accepts
        // the answer if any one of them matches.
        const val MAX_RESULTS = 5
    }
}
