/*
 * Callbacks for payment flow steps whose parameters mirror the fields of the PaymentFlowCmd
 * subclasses, such as the url, position and product of ConfirmPaymentCmd.
 */
package velbeno.words.schoolpayment.ui.flow.controller

interface PaymentFlowListener {
    fun onBack(from: PaymentFlowCmd.BackCmd.BackCmdSource)

    fun showFirstPaymentScreen()

    fun onPaymentConfirm(confirmationUrl: String, positionId: Int, productId: Long)

    fun onPaymentSuccess(selectedProductId: Long)

    fun onPaymentFinished(selectedProductId: Long)

    fun onClosePayment()

    fun openSelectLevel(productId: Long)
}
