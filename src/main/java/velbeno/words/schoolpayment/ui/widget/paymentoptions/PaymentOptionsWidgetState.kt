/*
 * States the widget can render: untouched, loading, failed, or a loaded result.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

sealed class PaymentOptionsWidgetState {
    object Initial : PaymentOptionsWidgetState()
    object Loading : PaymentOptionsWidgetState()
    object Failed : PaymentOptionsWidgetState()
    /**
     * enabled becomes the widget's isEnabled; the widget reads selectedMethod but not methods.
     */
    data class Success(val methods: List<PaymentMethodOption>,
                       val selectedMethod: PaymentMethodOption,
                       val enabled: Boolean) : PaymentOptionsWidgetState()
}
