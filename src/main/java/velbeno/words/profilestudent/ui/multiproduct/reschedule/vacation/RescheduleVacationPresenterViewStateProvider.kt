/*
 * Gives Moxy a new RescheduleVacationView$$State on every call to getViewState.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RescheduleVacationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `RescheduleVacationView$$State`()
    }
}
