/*
 * Carries an optional code and message, both null when omitted.
 */
package velbeno.words.schoolpayment.data.model.network

data class PromocodeActivationInfo(
    val code: String? = null,
    val message: String? = null,
)
