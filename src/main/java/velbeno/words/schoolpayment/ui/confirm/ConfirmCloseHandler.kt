package velbeno.words.schoolpayment.ui.confirm

/**
 * коллбек вызывается при нажатии на крестик на тулбаре
 */
interface ConfirmCloseHandler {
    /**
     * ConfirmFragment calls this from its toolbar navigation icon click.
     */
    fun onCloseClicked()
}
