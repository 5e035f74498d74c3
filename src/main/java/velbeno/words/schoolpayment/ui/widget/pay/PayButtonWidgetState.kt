/*
 * Initial before anything is known; Button carries the chosen method and the enabled flag, and
 * both must be set for the button to be enabled.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

sealed class PayButtonWidgetState {
    object Initial : PayButtonWidgetState()
    data class Button(val selectedPaymentMethod: PaymentMethodOption?, val isEnabled: Boolean) : PayButtonWidgetState()
}
