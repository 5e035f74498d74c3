/*
 * Close-button handler that asks the presenter to close the payment flow.
 */
package velbeno.words.schoolpayment.ui.confirm

class ConfirmDefaultCloseHandler(
    private val presenter: ConfirmPresenter
) : ConfirmCloseHandler {
    override fun onCloseClicked() {
        presenter.onClosePayment()
    }
}
