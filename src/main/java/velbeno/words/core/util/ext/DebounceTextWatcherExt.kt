/*
 * Attaches a DebounceTextWatcher with the given timeout that forwards text to onChange.
 */
package velbeno.words.core.util.ext

import android.widget.EditText

fun EditText.onTextChangedDebounced(timeout: Long, onChange: (String) -> Unit) =
        this.addTextChangedListener(DebounceTextWatcher(timeout, onChange))
