/*
 * Holds a referral link and code, each empty unless supplied.
 */
package velbeno.words.core.data.model.userschoolinfo

data class ReferralInfo(
        val link: String = "",
        val code: String = ""
)
