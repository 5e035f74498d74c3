/*
 * Supplies Moxy with a fresh `RescheduleTransferView$$State` object to use as the view state for
 * RescheduleTransferPresenter.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RescheduleTransferPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RescheduleTransferView$$State`()
}
