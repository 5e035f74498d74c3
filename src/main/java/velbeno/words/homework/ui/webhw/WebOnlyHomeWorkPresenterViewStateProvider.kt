/*
 * Gives the presenter a new HomeWorkView state object each time one is requested.
 */
package velbeno.words.homework.ui.webhw

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WebOnlyHomeWorkPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeWorkView$$State`()
    }
}
