/*
 * Gives Moxy the WordsetViewerView state that this presenter's viewState records commands into.
 */
package velbeno.words.mywords.ui.wordsetview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WordsetViewerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WordsetViewerView$$State`()
    }
}
