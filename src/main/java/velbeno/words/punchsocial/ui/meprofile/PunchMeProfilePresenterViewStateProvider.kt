/*
 * Gives Moxy a new PunchMeProfileView$$State as the view state for PunchMeProfilePresenter.
 */
package velbeno.words.punchsocial.ui.meprofile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PunchMeProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PunchMeProfileView$$State`()
    }
}
