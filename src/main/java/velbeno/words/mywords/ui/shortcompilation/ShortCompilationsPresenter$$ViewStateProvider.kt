/*
 * Gives the short compilations presenter a new ShortCompilationsView state object each time Moxy
 * asks for one.
 */
package velbeno.words.mywords.ui.shortcompilation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ShortCompilationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShortCompilationsView$$State`()
    }
}
