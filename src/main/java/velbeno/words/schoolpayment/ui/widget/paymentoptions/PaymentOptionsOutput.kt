/*
 * Lists what the payment-options widget reports: a user's selection, a reply with the current
 * selection, or a failed load.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

sealed class PaymentOptionsOutput {

    data class PaymentOptionSelected(val selectedOption: PaymentMethodOption) :
            PaymentOptionsOutput()
    /**
     * Unlike PaymentOptionSelected, this allows null, so a reply can say that nothing is selected.
     */
    data class SelectedPaymentOption(val selectedOption: PaymentMethodOption?) :
            PaymentOptionsOutput()
    object LoadPaymentOptionsFailed : PaymentOptionsOutput()
}
