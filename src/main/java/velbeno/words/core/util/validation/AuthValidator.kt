package velbeno.words.core.util.validation

import javax.inject.Inject

/**
 * Tells what a sign-in identity is: a phone (0), an e-mail (1), a plain login (2), or nothing
 * usable (-1).
 */
class AuthValidator @Inject constructor(
    private val phoneValidator: PhoneValidator,
    private val emailValidator: EmailValidator
) : Validator {

    /** Letters, digits and "._-", at least three of them. */
    private val loginRegex = "[\\p{L}\\d._-]{3,}".toRegex()

    override fun isValid(identity: String?): Boolean = validate(identity) != -1

    override fun validate(identity: String?): Int {
        val value = identity?.trim().orEmpty()
        // Formatted phones carry spaces and dashes ("+7 912 345-67-89").
        val phone = value.replace(Regex("[\\s()-]"), "")
        return when {
            value.isEmpty() -> -1
            phoneValidator.isValid(phone) -> 0
            emailValidator.isValid(value) -> 1
            loginRegex.matches(value) -> 2
            else -> -1
        }
    }
}
