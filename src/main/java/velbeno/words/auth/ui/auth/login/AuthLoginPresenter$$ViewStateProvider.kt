/*
 * Gives AuthLoginPresenter its view state, a new AuthLoginView$$State on every call.
 */
package velbeno.words.auth.ui.auth.login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthLoginView$$State`()
}
