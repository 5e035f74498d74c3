/*
 * Gives Moxy a new SelectKnowledgeLevelView$$State on each call, and the presenter's viewState
 * commands pass through that state.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectKnowledgeLevelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectKnowledgeLevelView$$State`()
    }
}
