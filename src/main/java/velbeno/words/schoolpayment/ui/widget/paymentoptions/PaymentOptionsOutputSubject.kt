/*
 * Wraps each outgoing widget result in a PaymentOptionsOutput and passes it to the inherited send.
 * The class is injected and fragment-scoped, so code within one fragment scope shares the same
 * instance.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetOutput

@FragmentScope
class PaymentOptionsOutputSubject @Inject constructor() :
        BaseWidgetOutput<PaymentOptionsOutput>() {

    fun onLoadFailed() {
        send(PaymentOptionsOutput.LoadPaymentOptionsFailed)
    }

    fun onPaymentOptionSelected(selectedOption: PaymentMethodOption) {
        send(PaymentOptionsOutput.PaymentOptionSelected(selectedOption))
    }

    /**
     * A null selection is passed through unchanged, so this still sends an event when nothing is
     * selected.
     */
    fun onProvideSelectedOption(selectedOption: PaymentMethodOption?) {
        send(PaymentOptionsOutput.SelectedPaymentOption(selectedOption))
    }
}
