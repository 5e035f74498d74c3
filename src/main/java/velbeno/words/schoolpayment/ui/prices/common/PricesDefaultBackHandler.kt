/*
 * Handles a back press on the prices screen by sending the payment flow listener a back command
 * whose source is Prices. It always reports the event as handled.
 */
package velbeno.words.schoolpayment.ui.prices.common

import javax.inject.Inject
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowCmd
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler

class PricesDefaultBackHandler @Inject constructor(
    private val paymentFlowListener: PaymentFlowListener
) : FlowBackHandler {

    override fun backHandled(): Boolean {
        paymentFlowListener.onBack(PaymentFlowCmd.BackCmd.BackCmdSource.Prices)
        return true
    }
}
