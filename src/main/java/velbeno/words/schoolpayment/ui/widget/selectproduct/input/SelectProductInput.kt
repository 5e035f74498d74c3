/*
 * Closed set of commands the product-selection widget accepts, so handlers can match them
 * exhaustively. Two carry data: the payment flow to load products for, and the chosen option.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.input

import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.flow.PaymentFlow

sealed class SelectProductInput {

    object Unknown : SelectProductInput()

    object HideWidgetIfNeeded : SelectProductInput()

    object ReselectCurrentOption : SelectProductInput()

    object ProvideSelectedProduct : SelectProductInput()

    data class LoadProducts(val paymentFlow: PaymentFlow) : SelectProductInput()

    data class NewProductSelected(val selectedOption: ProductOption) : SelectProductInput()

}
