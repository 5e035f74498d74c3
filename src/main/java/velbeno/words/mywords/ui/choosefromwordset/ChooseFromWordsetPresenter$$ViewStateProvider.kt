/*
 * Gives Moxy a new ChooseFromWordsetView$$State whenever ChooseFromWordsetPresenter needs a view
 * state.
 */
package velbeno.words.mywords.ui.choosefromwordset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseFromWordsetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChooseFromWordsetView$$State`()
    }
}
