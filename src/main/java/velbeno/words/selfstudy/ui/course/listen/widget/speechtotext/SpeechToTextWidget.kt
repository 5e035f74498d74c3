/*
 * Microphone button for spoken answers. A tap on the widget starts the platform SpeechRecognizer
 * for English free-form speech. The recognizer's callbacks go to SpeechToTextPresenter, which
 * toggles the icon through showListening and passes on the best phrase or the error code. The
 * recognizer is created on the first tap and kept until the widget leaves the window, and
 * disabling the widget cancels a session in progress.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.speechtotext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import java.util.Locale

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.selfstudy.R

/**
 * Кнопка микрофона: по нажатию слушает английскую речь системным SpeechRecognizer и отдаёт фразу
 * презентеру
 */
class SpeechToTextWidget(context: Context, attributeSet: AttributeSet) :
    MoxyCoreWidget<SpeechToTextPresenter>(context, attributeSet, 0), SpeechToTextView {

    @InjectPresenter
    override lateinit var moxyPresenter: SpeechToTextPresenter

    @ProvidePresenter
    override fun providePresenter(): SpeechToTextPresenter = SpeechToTextPresenter()

    /**
     * Null before the first tap and again after detaching; startListening creates it on demand.
     */
    private var recognizer: SpeechRecognizer? = null

    override fun getLayoutId(): Int = R.layout.view_speech_to_text

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        setOnClickListener { startListening() }
    }

    private fun startListening() {
        // The listener is attached only when the recognizer is created, so repeated taps reuse one
        // recognizer and one listener.
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(listener)
            recognizer = it
        }
        // Each tap starts a new session; the language tag of Locale.ENGLISH is "en".
        speechRecognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag())
        )
    }

    override fun showListening(isListening: Boolean) {
        // Half-transparent while the recognizer is listening, fully opaque otherwise.
        findViewById<ImageView>(R.id.speech_to_text_icon).alpha = if (isListening) LISTENING_ALPHA else 1f
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Cancelling stops the current session; enabling the widget again does not restart it, so
        // a new tap is needed.
        if (!enabled) recognizer?.cancel()
    }

    override fun onDetachedFromWindow() {
        // Destroy frees the recognizer, and clearing the field makes a later tap build a fresh one
        // instead of reusing the destroyed one.
        recognizer?.destroy()
        recognizer = null
        super.onDetachedFromWindow()
    }

    private val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) = moxyPresenter.onListeningStarted()
        // A missing bundle or missing result list becomes an empty list, which the presenter turns
        // into an empty phrase.
        override fun onResults(results: Bundle?) = moxyPresenter.onResults(
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty()
        )
        override fun onError(error: Int) = moxyPresenter.onError(error)
        // The remaining callbacks are not used by this widget.
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) = Unit
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onEndOfSpeech() = Unit
        override fun onPartialResults(partialResults: Bundle?) = Unit
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }

    private companion object {
        const val LISTENING_ALPHA = 0.5f
    }
}
