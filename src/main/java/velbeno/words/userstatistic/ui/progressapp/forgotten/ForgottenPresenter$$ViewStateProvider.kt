/*
 * Gives Moxy the view state for a ForgottenPresenter, a new ForgottenView$$State on each call.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ForgottenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ForgottenView$$State`()
}
