/*
 * Hands Moxy a new AuthResetPasswordView$$State on each call, as the reset-password presenter's
 * view state.
 */
package velbeno.words.auth.ui.auth.reset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthResetPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthResetPasswordView$$State`()
}
