/*
 * Gives Moxy a new ProfileStatsView$$State on each call, as the view state for
 * ProfileStatsPresenter.
 */
package velbeno.words.punchsocial.ui.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileStatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileStatsView$$State`()
    }
}
