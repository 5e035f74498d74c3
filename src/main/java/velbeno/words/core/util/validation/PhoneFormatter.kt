package velbeno.words.core.util.validation

import android.text.InputFilter

/**
 * Formats a phone while it is typed, and limits what may be typed.
 */
interface PhoneFormatter {
    fun format(entity: String?): String?
    fun getInputFilters(identity: String): Array<InputFilter?>
}
