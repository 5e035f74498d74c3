/*
 * Back handler that asks the presenter to re-check the user's status and always reports the back
 * press as handled.
 */
package velbeno.words.schoolpayment.ui.confirm

import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler

class ConfirmBeforeNativeLessonBackHandler(
    private val presenter: ConfirmPresenter
) : FlowBackHandler {
    override fun backHandled(): Boolean {
        presenter.checkUserStatus()
        return true
    }
}
