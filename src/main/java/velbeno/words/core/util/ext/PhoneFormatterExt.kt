/*
 * Adds a text watcher that, after each change, formats the text, updates the input filters for the
 * formatted result, writes that result back if it differs, and then reports it.
 */
package velbeno.words.core.util.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import velbeno.words.core.util.validation.PhoneFormatter

/**
 * Formats the text with [formatter] as it is typed and hands each result to [onChange].
 */
fun EditText.attachPhoneFormatter(formatter: PhoneFormatter, onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // Calling setText inside afterTextChanged fires this watcher again. While the flag is set,
        // that nested call returns at once, so onChange is reported only once per edit.
        private var selfChange = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (selfChange) return
            val text = s?.toString().orEmpty()
            // If the formatter returns null, the text is kept as typed.
            val formatted = formatter.format(text) ?: text
            filters = formatter.getInputFilters(formatted)
            if (formatted != text) {
                selfChange = true
                setText(formatted)
                // The cursor goes to the end, capped at the field's length in case the new filters
                // shortened the text.
                setSelection(formatted.length.coerceAtMost(length()))
                selfChange = false
            }
            onChange(formatted)
        }
    })
}
