/*
 * Gives Moxy a new DictionaryView$$State whenever DictionaryPresenter needs a view state.
 */
package velbeno.words.mywords.ui.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DictionaryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DictionaryView$$State`()
    }
}
