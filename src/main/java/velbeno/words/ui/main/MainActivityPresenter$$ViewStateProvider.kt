/*
 * Gives Moxy an AppActivityView$$State as the view state for MainActivityPresenter.
 */
package velbeno.words.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AppActivityView$$State`()
}
