/*
 * Gives each selectable words presenter a new SelectableWordsView state object, through which its
 * view calls are queued and replayed.
 */
package velbeno.words.mywords.ui.selectablewords

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectableWordsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectableWordsView$$State`()
    }
}
