/*
 * Each change removes the callback posted for the previous one and posts a new one on the main
 * looper. onChange therefore runs only after the text has stayed unchanged for timeout ms, and it
 * gets the text as it was at the last change.
 */
package velbeno.words.core.util.ext

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the text on once it has not changed for [timeout] ms.
 */
class DebounceTextWatcher(
    private val timeout: Long,
    private val onChange: (String) -> Unit
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        cancel()
        // A null Editable is handed on as an empty string.
        val text = s?.toString().orEmpty()
        pending = Runnable { onChange(text) }.also { handler.postDelayed(it, timeout) }
    }

    /**
     * Callers can also use this to drop a pending callback so that onChange does not run.
     */
    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
