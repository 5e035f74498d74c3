/*
 * Gives Moxy the ShortWordsetView state that this presenter's viewState records commands into.
 */
package velbeno.words.mywords.ui.shortwordset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ShortWordsetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShortWordsetView$$State`()
    }
}
