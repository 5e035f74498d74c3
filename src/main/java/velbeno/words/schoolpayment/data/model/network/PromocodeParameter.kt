/*
 * Wraps one required code string as a data class value.
 */
package velbeno.words.schoolpayment.data.model.network

data class PromocodeParameter(
    val code: String
)
