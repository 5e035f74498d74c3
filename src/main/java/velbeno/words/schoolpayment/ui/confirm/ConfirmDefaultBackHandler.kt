/*
 * Back handler that tells the presenter to go back and always reports the back press as handled.
 */
package velbeno.words.schoolpayment.ui.confirm

import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler

class ConfirmDefaultBackHandler(
    private val presenter: ConfirmPresenter
) : FlowBackHandler {
    override fun backHandled(): Boolean {
        presenter.goBack()
        return true
    }
}
