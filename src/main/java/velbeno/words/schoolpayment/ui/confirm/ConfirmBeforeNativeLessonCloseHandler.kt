/*
 * Close-button handler that asks the presenter to re-check the user's status instead of closing.
 */
package velbeno.words.schoolpayment.ui.confirm

class ConfirmBeforeNativeLessonCloseHandler(
    private val presenter: ConfirmPresenter
) : ConfirmCloseHandler {
    override fun onCloseClicked() {
        presenter.checkUserStatus()
    }
}
