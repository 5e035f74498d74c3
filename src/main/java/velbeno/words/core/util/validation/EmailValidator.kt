/*
 * Checks only the rough shape of an e-mail with a loose regex; validate() maps the result to the
 * Validator kinds 1 or -1.
 */
package velbeno.words.core.util.validation

import javax.inject.Inject

class EmailValidator @Inject constructor() : Validator {

    /** Something, "@", a domain with at least one dot. */
    private val regex = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+".toRegex()

    override fun isValid(identity: String?): Boolean =
        identity != null && regex.matches(identity.trim())

    override fun validate(identity: String?): Int =
        if (isValid(identity)) 1 else -1
}
