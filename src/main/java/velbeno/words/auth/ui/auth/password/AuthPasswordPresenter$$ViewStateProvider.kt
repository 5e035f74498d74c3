package velbeno.words.auth.ui.auth.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives AuthPasswordPresenter its view state, a new AuthPasswordView$$State on every call.
 */
class `AuthPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthPasswordView$$State`()
}
