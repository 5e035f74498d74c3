/*
 * The promo code widget's results: the accepted code, or the activation error.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

sealed class PromocodeOutput {
    data class PromocodeSuccess(val promocode: String) : PromocodeOutput()
    data class PromocodeFailed(val error: Throwable) : PromocodeOutput()
}
