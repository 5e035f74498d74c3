/*
 * Reduces TextWatcher to one String callback made after each edit.
 */
package velbeno.words.core.util.ui.textwatchers

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that only hears the text after each change. */
class AfterTextChangedWatcher(private val afterTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * A null Editable is passed on as an empty string, so the callback never receives null.
     */
    override fun afterTextChanged(s: Editable?) = afterTextChanged(s?.toString().orEmpty())
}
