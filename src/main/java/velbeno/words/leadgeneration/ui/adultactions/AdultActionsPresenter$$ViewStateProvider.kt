/*
 * Gives Moxy the generated view state that buffers commands for AdultActionsView.
 */
package velbeno.words.leadgeneration.ui.adultactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AdultActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AdultActionsView$$State`()
}
