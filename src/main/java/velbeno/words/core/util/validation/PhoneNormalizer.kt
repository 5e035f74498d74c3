package velbeno.words.core.util.validation

/**
 * Brings a phone typed or shown with spaces and dashes to the form the server takes.
 */
interface PhoneNormalizer {
    fun format(phone: String): String
}

/** Keeps a leading "+" and the digits: "+7 912 345-67-89" gives "+79123456789". */
class ProfilePreferencePhoneNormalizer : PhoneNormalizer {
    override fun format(phone: String): String {
        val trimmed = phone.trim()
        val digits = trimmed.filter { it.isDigit() }
        return if (trimmed.startsWith("+")) "+$digits" else digits
    }
}
