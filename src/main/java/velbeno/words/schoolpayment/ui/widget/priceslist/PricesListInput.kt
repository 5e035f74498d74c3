/*
 * Closed set of events fed into the prices list widget; because the class is sealed, a when over
 * these events can be exhaustive without an else branch.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.flow.PaymentFlow

sealed class PricesListInput {

    object Unknown : PricesListInput()

    object ProvideSelectedPrice : PricesListInput()

    data class LoadingStarted(val paymentFlow: PaymentFlow) : PricesListInput()

    data class LoadPrices(val priceOption: ProductOption) : PricesListInput()

    data class ReloadPrices(val priceOption: ProductOption) : PricesListInput()
}
