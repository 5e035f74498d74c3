/*
 * A bottom answer field with three panels, of which one is shown at a time: a choice dialog, a
 * text panel and a voice panel. On the text panel, the Done key or the enter icon hands the
 * current text, or an empty string, to enterListener. On the voice panel, the microphone starts a
 * SpeechRecognizer that is created on first use. Its first result becomes the text and goes to
 * voiceListener. A switch the user makes is reported to lastInputListener, and also to
 * dialogListener if the dialog was showing. The recognizer is released when the view leaves the
 * window.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.bottom_input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.databinding.VbSelfStudyInputExternalBinding

/**
 * The answer field of a practice lesson's gap, at the bottom of the step: typed (text layout) or spoken (voice
 * layout), and on the first use a dialog that asks which of the two the user wants.
 */
class SelfStudyExternalInputView(context: Context) : FrameLayout(context) {

    /**
     * Inflated into this view and attached at once; the binding holds the three included panels.
     */
    private val binding = VbSelfStudyInputExternalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each listener stays null until its setter runs, and a null listener turns its event into a
     * no-op.
     */
    private var enterListener: ((String) -> Unit)? = null
    private var voiceListener: ((String) -> Unit)? = null
    private var hintClickListener: (() -> Unit)? = null
    private var lastInputListener: ((LastInput) -> Unit)? = null
    private var dialogListener: (() -> Unit)? = null

    /**
     * Backing field for recognizer: null until first use, null again after detach, and null on
     * devices without recognition.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    private val recognizer: SpeechRecognizer?
        get() {
            // Creates the recognizer at most once per attachment, and only if the device offers
            // recognition; otherwise it returns null. voiceResult is declared later in the class,
            // but this getter runs only on a click after construction, so voiceResult is already
            // set by then.
            if (speechRecognizer == null && SpeechRecognizer.isRecognitionAvailable(context)) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context).apply { setRecognitionListener(voiceResult) }
            }
            return speechRecognizer
        }

    val editText: EditText
        get() = binding.textInput.edInput

    /**
     * Setting the text puts the cursor at its end and hides the validation hint, so a new answer
     * clears an earlier message.
     */
    var text: String?
        get() = binding.textInput.edInput.text?.toString()
        set(value) {
            binding.textInput.edInput.setText(value)
            binding.textInput.edInput.setSelection(binding.textInput.edInput.length())
            binding.textInput.hint.isVisible = false
        }

    init {
        with(binding.textInput) {
            // Only IME Done is consumed; other actions return false so the system keeps handling
            // them.
            edInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
                enterListener?.invoke(text.orEmpty())
                true
            }
            ivEnter.setOnClickListener { enterListener?.invoke(text.orEmpty()) }
            // Switching panels here counts as the user's choice, so it is reported through
            // lastInputListener.
            ivMicrophone.setOnClickListener { showVoiceInputLayout(true) }
            ivTip.setOnClickListener { hintClickListener?.invoke() }
        }
        with(binding.voiceInput) {
            ivVoiceMicrophone.setOnClickListener { listen() }
            ivVoiceKeyBoard.setOnClickListener { showTextInputLayout(true) }
            ivVoiceHint.setOnClickListener { hintClickListener?.invoke() }
        }
        // Both dialog buttons pass byUser = true. The dialog is still visible at that moment, so
        // dialogListener fires as well.
        with(binding.inputDialog) {
            ivInputDialogKeyboard.setOnClickListener { showTextInputLayout(true) }
            ivInputDialogMicrophone.setOnClickListener { showVoiceInputLayout(true) }
        }
    }

    /**
     * Only hides the panels; no listener is told.
     */
    fun showDialog() {
        binding.inputDialog.root.isVisible = true
        binding.textInput.root.isVisible = false
        binding.voiceInput.root.isVisible = false
    }

    /** [byUser]: the user picked the typed answer now, so it is remembered (and the dialog is not asked again). */
    fun showTextInputLayout(byUser: Boolean) {
        showLayout(LastInput.TEXT, byUser)
    }

    /** [byUser]: the user picked the spoken answer now, so it is remembered (and the dialog is not asked again). */
    fun showVoiceInputLayout(byUser: Boolean) {
        showLayout(LastInput.VOICE, byUser)
        // Copies the current typed text to the voice panel, so an answer typed before switching
        // stays visible.
        binding.voiceInput.tvVoiceHindDesc.text = text
    }

    private fun showLayout(input: LastInput, byUser: Boolean) {
        // Pass false to restore a panel without reporting it. The dialog check has to come before
        // the line that hides the dialog, or dialogListener would never fire.
        if (byUser) {
            if (binding.inputDialog.root.isVisible) dialogListener?.invoke()
            lastInputListener?.invoke(input)
        }
        binding.inputDialog.root.isVisible = false
        binding.textInput.root.isVisible = input == LastInput.TEXT
        binding.voiceInput.root.isVisible = input == LastInput.VOICE
    }

    /** Green when right, red when wrong, plain while not checked (null). */
    fun setCorrectness(correct: Boolean?) {
        // null means not yet checked and uses the plain text colour.
        val color = when (correct) {
            null -> R.color.vb__text_color
            true -> R.color.vb__widget_correct
            false -> R.color.vb__widget_error
        }
        binding.textInput.edInput.setTextColor(ContextCompat.getColor(context, color))
        // Both panels are recoloured, so switching panels keeps the verdict visible.
        binding.voiceInput.tvVoiceHindDesc.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setValidationMessage(message: String) {
        binding.textInput.hint.text = message
        // An empty message hides the text-panel hint; the voice panel only gets the label text
        // set.
        binding.textInput.hint.isVisible = message.isNotEmpty()
        binding.voiceInput.tvVoiceDescHint.text = message
    }

    fun setEnterListener(listener: (String) -> Unit) {
        enterListener = listener
    }

    fun setOnVoiceListener(listener: (String) -> Unit) {
        voiceListener = listener
    }

    fun setHintClickListener(listener: () -> Unit) {
        hintClickListener = listener
    }

    fun setLastInputListener(listener: (LastInput) -> Unit) {
        lastInputListener = listener
    }

    fun setDialogListener(listener: () -> Unit) {
        dialogListener = listener
    }

    private fun listen() {
        // Does nothing when no recognizer is available. The language is fixed to en-US, with the
        // free-form model.
        recognizer?.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        )
    }

    override fun onDetachedFromWindow() {
        // Releasing the recognizer and clearing the field lets the recognizer getter build a new
        // one if the view is attached again.
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDetachedFromWindow()
    }

    /** The best of what the recognizer heard becomes the answer. */
    private val voiceResult = object : RecognitionListener {
        override fun onResults(results: Bundle?) {
            // Keeps only the first candidate. A null bundle, a missing list or an empty list
            // returns with nothing changed. The text setter also hides the hint.
            val heard = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: return
            text = heard
            binding.voiceInput.tvVoiceHindDesc.text = heard
            voiceListener?.invoke(heard)
        }

        override fun onReadyForSpeech(params: Bundle?) = Unit
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) = Unit
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onEndOfSpeech() = Unit
        // Errors are ignored: no listener hears about a failed recognition, and the panel stays as
        // it was.
        override fun onError(error: Int) = Unit
        override fun onPartialResults(partialResults: Bundle?) = Unit
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }
}
