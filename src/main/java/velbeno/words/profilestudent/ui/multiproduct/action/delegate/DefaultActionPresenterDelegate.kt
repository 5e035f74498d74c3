/*
 * Delegate that ignores every click by passing it to the interface's empty default body, so no
 * screen opens and submitListener is never called.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate

import io.reactivex.Completable
import javax.inject.Inject

class DefaultActionPresenterDelegate @Inject constructor(): ActionPresenterDelegate {

    override fun onActionClicked(
        productId: Long,
        actionButton: ActionButtonType,
        submitListener: (Completable) -> Unit
    ) {
        super.onActionClicked(productId, actionButton, submitListener)
    }
}
