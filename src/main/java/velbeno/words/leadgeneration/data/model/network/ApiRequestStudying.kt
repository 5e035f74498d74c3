/*
 * Builds a lead request whose source, UTM and promo fields come from fixed values, so the caller
 * supplies only name and phone.
 */
package velbeno.words.leadgeneration.data.model.network

/**
 * The private constructor makes the companion factory the only way to create an instance.
 */
class ApiRequestStudying private constructor(
        val name: String,
        val phone: String,
        val sourceType: String,
        val utmSource: String,
        val utmMedium: String,
        val utmContent: String,
        val promoCode: String
) {

    companion object {
        private const val SOURCE_TYPE_AWORD = "cpa"
        private const val UTM_MEDIUM_ANDROID = "android"
        private const val UTM_CONTENT_PARTNER_1 = "partner_1"
        private const val PROMO_CODE_LEAD_GENERATION_AWORD_2 = "AWORD2"

        /**
         * Arguments are positional and must follow the constructor order: sourceType "cpa",
         * utmSource "aword_settings", utmMedium "android", utmContent "partner_1", then the promo
         * code.
         */
        fun forAword(name: String, phone: String): ApiRequestStudying {
            return ApiRequestStudying(name, phone, SOURCE_TYPE_AWORD, "aword_settings", UTM_MEDIUM_ANDROID, UTM_CONTENT_PARTNER_1, PROMO_CODE_LEAD_GENERATION_AWORD_2)
        }
    }
}
