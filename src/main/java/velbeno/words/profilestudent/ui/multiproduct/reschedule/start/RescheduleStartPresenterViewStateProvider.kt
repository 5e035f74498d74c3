/*
 * Gives Moxy a new RescheduleStartView$$State as the view state for RescheduleStartPresenter.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RescheduleStartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RescheduleStartView$$State`()
    }
}
