package velbeno.words.profilestudent.ui.multiproduct.info.delegate

/**
 * Every method has an empty default, so implementers override only the actions they handle.
 */
interface InfoPresenterDelegate {

    fun onRescheduleClicked(productId: Long) {
        // do nothing by default
    }

    fun onRejectRescheduleClicked(productId: Long, onAction: () -> Unit) {
        // do nothing by default
    }
}
