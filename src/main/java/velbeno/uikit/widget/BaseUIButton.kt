package velbeno.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import velbeno.uikit.R

/**
 * A button of the UI kit: a label over the kit's button background, with three states. Active
 * takes taps; inactive and loading do not, and loading shows a spinner instead of the label.
 */
open class BaseUIButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val progressView: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.uikit__button, this, true)
        textView = findViewById(R.id.uikit__button__text)
        progressView = findViewById(R.id.uikit__button__progress)
        if (background == null) {
            setBackgroundResource(R.drawable.uikit__button_primary__bg)
        }
        isClickable = true
        isFocusable = true
        // The label comes from app:text, or else from android:text.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.UIKitButton, defStyleAttr, 0)
        val platform = context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0)
        try {
            (a.getText(R.styleable.UIKitButton_text) ?: platform.getText(0))?.let { textView.text = it }
        } finally {
            a.recycle()
            platform.recycle()
        }
    }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    fun setText(@StringRes textId: Int) {
        textView.setText(textId)
    }

    /**
     * An inactive or loading button ignores taps, also those made in code.
     */
    override fun performClick(): Boolean = isEnabled && super.performClick()

    fun stateActive() {
        isEnabled = true
        alpha = 1f
        textView.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    fun stateInactive() {
        isEnabled = false
        alpha = INACTIVE_ALPHA
        textView.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    fun stateLoading() {
        isEnabled = false
        alpha = 1f
        textView.visibility = View.INVISIBLE
        progressView.visibility = View.VISIBLE
    }

    private companion object {
        const val INACTIVE_ALPHA = 0.4f
    }
}
