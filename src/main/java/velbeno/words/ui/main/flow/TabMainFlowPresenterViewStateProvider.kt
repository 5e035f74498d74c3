/*
 * Gives Moxy a new `TabMainFlowView$$State` as the view state for TabMainFlowPresenter.
 */
package velbeno.words.ui.main.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TabMainFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TabMainFlowView$$State`()
    }
}
