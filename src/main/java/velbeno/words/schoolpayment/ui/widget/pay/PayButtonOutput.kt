/*
 * Events the pay button widget sends out: a tap with the chosen method, and success or failure of
 * the Tinkoff, Google and direct routes. It also hands off an alternate method's confirmation URL,
 * and sends three Provide* requests that the screen answers with the matching PayButtonInput.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.data.model.ui.ProductOption

sealed class PayButtonOutput {
    data class OnPayClicked(val type: PaymentMethodOption) : PayButtonOutput()
    data class PayWithTinkoffSuccess(val positionId: Int, val selectedPriceOption: ProductOption) : PayButtonOutput()
    data class PayWithTinkoffFailed(val error: Throwable) : PayButtonOutput()
    data class PayWithGoogleSuccess(val selectedPriceOption: ProductOption) : PayButtonOutput()
    data class PayWithGoogleFailed(val error: Throwable) : PayButtonOutput()
    data class DirectPaySuccess(val productsInfo: SchoolProductsInfo, val selectedPriceOption: ProductOption) : PayButtonOutput()
    data class DirectPayFailed(val throwable: Throwable) : PayButtonOutput()
    data class PayWithAlternate(val confirmUrl: String, val positionId: Int, val productId: Long) : PayButtonOutput()
    /**
     * The Provide* events carry no data; the reply arrives as the SelectedPaymentOption,
     * SelectedPrice or SelectedProductOption input.
     */
    object ProvideSelectedPaymentOption : PayButtonOutput()
    object ProvideSelectedPrice : PayButtonOutput()
    object ProvideSelectedProductOption : PayButtonOutput()
}
