/*
 * Two-state exercise button: in CHECK a click calls onCheckClicked on the listener, in CONTINUE it
 * calls onNextClicked. The state field alone picks the callback. switchState changes the label and
 * the state together, and the set helpers also make the widget visible and enable or disable it.
 * Clicks are dropped while the frame is disabled.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import velbeno.uikit.color.resColor
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.shapes.params.CornersParams
import velbeno.uikit.widget.UIButton
import velbeno.words.selfstudy.R

/**
 * attrs is non-null, so the view can only be built with an AttributeSet, as happens during XML
 * inflation.
 */
class CheckContinueButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    interface BlueButtonListener {
        fun onCheckClicked()
        fun onNextClicked()
    }

    enum class BlueButtonState {
        CHECK,
        CONTINUE
    }

    private val layoutId = R.layout.view_exercise_next_button
    private val rootViewId = R.id.blue_button_root_view
    private val blueButton: UIButton

    private var listener: BlueButtonListener? = null

    /**
     * Starts in CHECK and is updated together with the label by the switch methods and
     * setCustomContinueText.
     */
    private var state = BlueButtonState.CHECK

    init {
        LayoutInflater.from(context).inflate(layoutId, this)
        blueButton = this.findViewById(rootViewId)
        blueButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both the frame and the inner button hold an enabled flag; only the frame's flag is
        // checked here.
        if (!isEnabled) return

        when (state) {
            BlueButtonState.CHECK -> listener?.onCheckClicked()
            BlueButtonState.CONTINUE -> listener?.onNextClicked()
        }
    }

    /**
     * Enters CONTINUE with a custom label and enables the button. Only text equal to the
     * to-results string swaps the background for a red rect with 10dp corners, and no other method
     * here changes the background.
     */
    fun setCustomContinueText(text: String) {
        if (text == context.getString(R.string.self_study__to_results)) {
            val bg = rectWithCorners(
                color = resColor(R.color.velbeno_button_red_alternative),
                corners = CornersParams.EqualCorners(
                    10f.dpToPx
                )
            )
            blueButton.background = bg
        }

        visibility = View.VISIBLE
        blueButton.text = text
        state = BlueButtonState.CONTINUE
        enable()
    }

    fun setBlueButtonListener(listener: BlueButtonListener?) {
        this.listener = listener
    }

    fun enable() {
        isEnabled = true
        blueButton.isEnabled = true
    }

    fun disable() {
        isEnabled = false
        blueButton.isEnabled = false
    }

    /**
     * Changes only the label and state; visibility and enabled stay as they are.
     */
    fun switchState(newState: BlueButtonState) {
        when (newState) {
            BlueButtonState.CHECK -> switchToCheckState()
            BlueButtonState.CONTINUE -> switchToContinueState()
        }
    }

    /**
     * Each helper sets visible, a state and an enabled flag; for example, setDisabledContinue
     * shows Continue but ignores taps until enable() is called.
     */
    fun setDisabledCheck() {
        visibility = View.VISIBLE
        switchState(BlueButtonState.CHECK)
        disable()
    }

    fun setEnabledCheck() {
        visibility = View.VISIBLE
        switchState(BlueButtonState.CHECK)
        enable()
    }

    fun setDisabledContinue() {
        visibility = View.VISIBLE
        switchState(BlueButtonState.CONTINUE)
        disable()
    }

    fun setEnabledContinue() {
        visibility = View.VISIBLE
        switchState(BlueButtonState.CONTINUE)
        enable()
    }

    /**
     * Tells callers which callback the next click will trigger.
     */
    fun getCurrentState() = state

    private fun switchToCheckState() {
        blueButton.setText(R.string.self_study__blue_button__check)
        state = BlueButtonState.CHECK
    }

    private fun switchToContinueState() {
        blueButton.setText(R.string.self_study__blue_button__continue)
        state = BlueButtonState.CONTINUE
    }

}
