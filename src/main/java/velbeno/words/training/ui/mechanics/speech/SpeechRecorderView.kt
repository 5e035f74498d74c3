/*
 * Lays a progress bar over a microphone image, both centred. Touches on the microphone go to the
 * press and release callbacks that the owner sets. The owner drives the view from outside: showing
 * and hiding progress, marking an error, and marking a correct answer. Marking an answer correct
 * also disables the microphone.
 */
package velbeno.words.training.ui.mechanics.speech

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import velbeno.words.training.R

/**
 * The microphone of the speech mechanic: it records while pressed, shows the recogniser's
 * progress, and turns green on a right answer and red on a wrong one.
 */
class SpeechRecorderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The background colour is the state marker. It starts as IDLE_COLOR, and the state methods
     * replace it.
     */
    private val micButton = ImageView(context).apply {
        setImageResource(R.drawable.ic_microphone)
        setBackgroundColor(IDLE_COLOR)
        contentDescription = context.getString(R.string.speech_training_mic)
    }
    /**
     * The progress bar starts hidden and sits on top of the microphone, because it is added
     * second.
     */
    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    /**
     * Both callbacks stay null until they are set. Touches before that only reset the colour.
     */
    private var onPressed: (() -> Unit)? = null
    private var onReleased: (() -> Unit)? = null

    init {
        addView(micButton, LayoutParams(MIC_SIZE_PX, MIC_SIZE_PX, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setupTouches()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouches() {
        // The listener returns true for every event, including ACTION_DOWN, so it receives the
        // rest of the gesture up to the release.
        micButton.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new press first clears any error colour left from the last attempt.
                    micButton.setBackgroundColor(IDLE_COLOR)
                    onPressed?.invoke()
                }
                // A cancelled gesture also counts as a release, so a press always ends with
                // onReleased.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onReleased?.invoke()
            }
            true
        }
    }

    fun setOnMicButtonPressed(listener: () -> Unit) {
        onPressed = listener
    }

    fun setOnMicButtonReleased(listener: () -> Unit) {
        onReleased = listener
    }

    fun showProgressIndicator() {
        progress.visibility = View.VISIBLE
    }

    fun hideProgressIndicator() {
        progress.visibility = View.GONE
    }

    /**
     * The error colour stays until the next press resets it.
     */
    fun setErrorState() {
        micButton.setBackgroundColor(ERROR_COLOR)
    }

    fun setCorrectState() {
        micButton.setBackgroundColor(CORRECT_COLOR)
        // A disabled view does not pass touches to its OnTouchListener, so after a right answer
        // the microphone can no longer start recording.
        micButton.isEnabled = false
    }

    private companion object {
        /**
         * The size is in raw pixels, so it looks smaller on denser screens.
         */
        const val MIC_SIZE_PX = 160
        /**
         * These three are the microphone's background colours in the idle, error and correct
         * states.
         */
        val IDLE_COLOR = Color.parseColor("#1565C0")
        val ERROR_COLOR = Color.parseColor("#C62828")
        val CORRECT_COLOR = Color.parseColor("#2E7D32")
    }
}
