/*
 * Accepts only a '+', then a digit, then 7 to 16 more characters of any kind; validate maps that
 * to 0 and everything else to -1.
 */
package velbeno.words.core.util.validation

import javax.inject.Inject

class PhoneValidator @Inject constructor() : Validator {

    private val regex = "[+]\\d..{6,15}".toRegex()

    override fun isValid(identity: String?): Boolean {
        return identity != null && identity.isNotEmpty() && regex.matches(identity)
    }

    override fun validate(identity: String?): Int = if (isValid(identity)) {
        0
    } else {
        -1
    }
}
