/*
 * Hands Moxy a new EmailRegisterView$$State on each call, as the registration presenter's view
 * state.
 */
package velbeno.words.auth.ui.register

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmailRegisterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EmailRegisterView$$State`()
}
