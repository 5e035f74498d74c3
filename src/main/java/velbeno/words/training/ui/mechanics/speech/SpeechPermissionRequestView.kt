/*
 * A vertical, horizontally centred layout with an explanation text above an OK button. Clicks on
 * the button go to the one listener set through setOnOkClicked.
 */
package velbeno.words.training.ui.mechanics.speech

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import velbeno.words.training.R

/** Asks for the microphone before the speech mechanic can record. */
class SpeechPermissionRequestView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The button is built before init adds it, so setOnOkClicked can reach it.
     */
    private val okButton = Button(context).apply { setText(R.string.speech_training_permission_ok) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The message is added first, so it sits above the button.
        addView(TextView(context).apply { setText(R.string.speech_training_permission) })
        addView(okButton)
    }

    /**
     * Each call replaces the previous listener. Until this is called, a click does nothing.
     */
    fun setOnOkClicked(listener: () -> Unit) {
        okButton.setOnClickListener { listener() }
    }
}
