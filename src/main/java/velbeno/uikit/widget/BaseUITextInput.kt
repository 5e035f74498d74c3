package velbeno.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import velbeno.uikit.R

/**
 * A text field of the UI kit: a material input layout around an edit text. The hint comes from
 * android:hint.
 */
open class BaseUITextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val inputLayout: TextInputLayout
    val editText: TextInputEditText

    init {
        LayoutInflater.from(context).inflate(R.layout.uikit__text_input, this, true)
        inputLayout = findViewById(R.id.uikit__text_input__layout)
        editText = findViewById(R.id.uikit__text_input__edit)
        val a = context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint), defStyleAttr, 0)
        try {
            a.getText(0)?.let { inputLayout.hint = it }
        } finally {
            a.recycle()
        }
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    /**
     * Shows the error under the field; 0 clears it.
     */
    fun setError(@StringRes errorId: Int) {
        inputLayout.error = if (errorId == 0) null else context.getString(errorId)
    }

    fun clearError() {
        inputLayout.error = null
    }
}
