/*
 * Gives Moxy the generated view state that all of the presenter's viewState calls pass through.
 */
package velbeno.words.paywall.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaywallMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaywallMainView$$State`()
    }
}
