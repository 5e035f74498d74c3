/*
 * Per-product click contract whose empty default body makes any click a delegate does not override
 * a no-op.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate

import io.reactivex.Completable

interface ActionPresenterDelegate {

    fun onActionClicked(
        productId: Long,
        actionButton: ActionButtonType,
        submitListener: (Completable) -> Unit
    ) {
    }
}
