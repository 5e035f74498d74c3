/*
 * Turns PaymentFlowListener callbacks into PaymentFlowCmd commands and pushes each into the output
 * of the injected PaymentFlowProvider. The injected launch mode goes into the finish, close and
 * cold-start commands. Its flow's product id drives the credit check on cold start.
 */
package velbeno.words.schoolpayment.ui.flow

import javax.inject.Inject

import velbeno.words.schoolpayment.data.providers.CheckCreditProvider
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowCmd
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowProvider

class PaymentFlowListenerImpl @Inject constructor(
    private val launchMode: SchoolPaymentLaunchMode,
    flowControllerProvider: PaymentFlowProvider,
    private val checkCreditProvider: CheckCreditProvider
) : PaymentFlowListener {

    /**
     * Read once at construction. Every callback sends its command through it.
     */
    private val flowController = flowControllerProvider.out

    override fun onPaymentFinished(selectedProductId: Long) {
        flowController(
            PaymentFlowCmd.PaymentFinishedCmd(
                launchMode,
                selectedProductId
            )
        )
    }

    override fun onClosePayment() {
        flowController(PaymentFlowCmd.ClosePaymentCmd(launchMode))
    }

    /**
     * Unlike onPaymentFinished, this carries only the product id, not the launch mode.
     */
    override fun onPaymentSuccess(selectedProductId: Long) {
        flowController(PaymentFlowCmd.PaymentSuccessCmd(selectedProductId))
    }

    override fun onPaymentConfirm(confirmationUrl: String, positionId: Int, productId: Long) {
        flowController(
            PaymentFlowCmd.ConfirmPaymentCmd(confirmationUrl, positionId, productId)
        )
    }

    override fun onBack(from: PaymentFlowCmd.BackCmd.BackCmdSource) {
        flowController(PaymentFlowCmd.BackCmd(from))
    }

    override fun openSelectLevel(productId: Long) {
        flowController(PaymentFlowCmd.OpenSelectLevelCmd(productId = productId))
    }

    /**
     * hasCredit is queried on each call with the flow's productId. That id is -1 for flows without
     * a product, such as FirstProduct.
     */
    override fun showFirstPaymentScreen() {
        flowController(
            PaymentFlowCmd.ColdStartCmd(
                launchMode,
                checkCreditProvider.hasCredit(launchMode.flow.productId)
            )
        )
    }
}
