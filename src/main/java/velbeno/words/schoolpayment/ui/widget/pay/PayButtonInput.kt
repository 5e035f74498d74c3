/*
 * Messages sent into the pay button widget: whether paying is enabled, which method to show, the
 * selected method, price and product, and a retry request.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.data.model.ui.ProductOption

/**
 * Inputs the pay button widget accepts; the selected-X inputs answer the button's Provide* outputs.
 */
sealed class PayButtonInput {
    data class PayEnabled(val isEnabled: Boolean) : PayButtonInput()
    data class UpdatePaymentWidgetState(val selectedPaymentMethod: PaymentMethodOption) : PayButtonInput()
    data class SelectedPaymentOption(val selectedPaymentMethod: PaymentMethodOption?) : PayButtonInput()
    data class SelectedPrice(val selectedPrice: SchoolPrice?) : PayButtonInput()
    /**
     * Sent both in answer to ProvideSelectedProductOption and unasked by onSingleProduct.
     */
    data class SelectedProductOption(val selectedPriceOption: ProductOption?) : PayButtonInput()
    /**
     * Sent by PayButtonInputSubject.onRetryPayment.
     */
    object RetryPayment : PayButtonInput()
    object Unknown : PayButtonInput()
}
