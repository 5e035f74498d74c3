/*
 * Turns calls from fragment code into PaymentOptionsInput events and hands each to the inherited
 * send. Because it is fragment-scoped and injected, code within one fragment scope shares the same
 * instance.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetInput

@FragmentScope
class PaymentOptionsInputSubject @Inject constructor() :
        BaseWidgetInput<PaymentOptionsInput>() {

    fun onLoadStarted() {
        send(PaymentOptionsInput.ShowLoading)
    }

    fun onPaymentOptionSelected(option: PaymentMethodOption) {
        send(PaymentOptionsInput.NewPaymentOptionSelected(option))
    }

    fun onUserCardDeleted() {
        send(PaymentOptionsInput.UserCardDeleted)
    }

    /**
     * Always sends withInstalmentPlan = false. No method here sends ProvideSelectedPaymentOption
     * or Unknown.
     */
    fun onLoadPaymentOptionsForInstallPlay(positionId: Int) {
        send(PaymentOptionsInput.LoadPaymentOptions(positionId, false))
    }
}
