/*
 * Gives Moxy a new OfflineWordsetView$$State each time it asks for OfflineWordsetPresenter's view
 * state.
 */
package velbeno.words.mywords.ui.offline

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OfflineWordsetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OfflineWordsetView$$State`()
    }
}
