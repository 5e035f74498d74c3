/*
 * Describes the payment method state: none, loading, failed, or success with an option and whether
 * it is enabled.
 */
package velbeno.words.schoolpayment.data.model.ui

sealed class PaymentMethodsState {

    object None : PaymentMethodsState()
    object Loading : PaymentMethodsState()
    object Failed : PaymentMethodsState()
    data class Success(val method: PaymentMethodOption, val enabled: Boolean) :
        PaymentMethodsState()
}
