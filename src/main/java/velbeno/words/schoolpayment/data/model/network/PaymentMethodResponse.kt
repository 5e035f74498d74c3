/*
 * Holds a payment method's alias, method string and URL, all non-null.
 */
package velbeno.words.schoolpayment.data.model.network

data class PaymentMethodResponse(
    val alias: String,
    val method: String,
    val url: String,
)
