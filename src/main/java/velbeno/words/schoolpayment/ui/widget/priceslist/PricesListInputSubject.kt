/*
 * Injectable source of input events for the prices list widget; its one helper wraps a payment
 * flow in a LoadingStarted event and hands it to the inherited send.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetInput

@FragmentScope
class PricesListInputSubject @Inject constructor() : BaseWidgetInput<PricesListInput>() {

    fun onLoadStarted(paymentFlow: PaymentFlow) {
        send(PricesListInput.LoadingStarted(paymentFlow))
    }
}
