/*
 * Supplies Moxy with the state object that records and replays the presenter's view commands.
 */
package velbeno.words.punchsocial.ui.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PunchProfilePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
            `PunchProfileView$$State`()
}
