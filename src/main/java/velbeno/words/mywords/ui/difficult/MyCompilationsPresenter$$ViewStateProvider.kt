/*
 * Gives Moxy a new MyCompilationsView$$State whenever MyCompilationsPresenter needs a view state.
 */
package velbeno.words.mywords.ui.difficult

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MyCompilationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyCompilationsView$$State`()
    }
}
