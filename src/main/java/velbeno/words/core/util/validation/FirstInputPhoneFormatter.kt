/*
 * Normalizes phone input from a text field and formats it in international style. Until some input
 * matches one of the rules, format adds a leading '+' and, where needed, the region's country
 * code. After the first match needHint is false, and later calls only format. Any text starting
 * with '+' is then parsed for the locale and replaced by its international form if the number is
 * valid. The result is trimmed.
 */
package velbeno.words.core.util.validation

import android.text.InputFilter
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import javax.inject.Named

class FirstInputPhoneFormatter @Inject constructor(
    val phoneNumberUtil: PhoneNumberUtil,
    @param:Named("Locale") val locale: String
) : PhoneFormatter {
    private var needHint = true

    val countryCode = phoneNumberUtil.getCountryCodeForRegion(locale)

    override fun format(entity: String?): String? {
        var result = entity
        // The checks run in order. With country code 7, '79161234567' only gains a '+', while
        // '89161234567' has its leading 8 replaced by '+7'. Null, empty or lettered input matches
        // nothing, so needHint stays true.
        if (needHint) {
            when {
                // если начинается с плюса - считает что введен целиком
                result.canBeInternationalPhone() -> {
                    needHint = false
                }
                canContainCountryCode(result) -> {
                    needHint = false
                    result = "+$result"
                }
                canStartCountryCode(result) -> {
                    needHint = false
                    result = "+$countryCode${result?.substring(1)}"
                }
                containOnlyDigits(result) -> {
                    needHint = false
                    result = "+$countryCode$result"
                }
            }
        }
        result = formatIfNumber(result)
        return result?.trim()
    }

    private fun formatIfNumber(entity: String?): String? {
        var result: String? = entity
        if (entity?.startsWith("+") == true) {
            // A parse error or an invalid number leaves the text unchanged.
            try {
                val phoneNumber = phoneNumberUtil.parse(entity, locale)
                if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                    result = phoneNumberUtil.format(
                        phoneNumber,
                        PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                    )
                }
            } catch (e: NumberParseException) {
            }
        }
        return result
    }

    fun containOnlyDigits(phone: String?): Boolean {
        // The pattern also accepts spaces, dashes and leading '+' signs, so '916 123-45' counts as
        // digits.
        return phone != null && !phone.isEmpty() && Regex("^[+\\s]*[0-9\\s-]*\$").matches(phone)
    }

    fun canStartCountryCode(phone: String?): Boolean {
        return phone != null && !phone.isEmpty() && (phone.startsWith("0") || phone.startsWith("8"))
    }

    fun canContainCountryCode(phone: String?): Boolean {
        return phone != null && !phone.isEmpty() && phone.startsWith(countryCode.toString())
    }

    override fun getInputFilters(identity: String): Array<InputFilter?> {
        // Input that looks like a phone number is limited to 17 characters, and any other input
        // gets no filters.
        val filters = if (containOnlyDigits(identity)) {
            arrayOf<InputFilter?>(InputFilter.LengthFilter(17))
        } else {
            arrayOf<InputFilter?>()
        }
        return filters
    }

    fun String?.canBeInternationalPhone(): Boolean {
        return this != null && !isEmpty() && this.startsWith("+")
    }

}
