/*
 * Ties a clear button's visibility to whether the field holds text, and forwards every edit as a
 * String to a TypingListener.
 */
package velbeno.words.core.util.ui.textwatchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Hands each typed text to [listener] and shows [clearButton] while there is text to clear.
 */
class TypingFocusTextWatcher(
    private val clearButton: View,
    private val listener: TypingListener
) : TextWatcher {

    interface TypingListener {
        fun onTyping(s: String)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        // GONE, not INVISIBLE, so the button frees its layout space when the field is empty. This
        // runs before the listener is called, so the listener sees the button already updated.
        clearButton.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        listener.onTyping(text)
    }
}
