/*
 * Gives AuthCodePresenter its view state, a new AuthCodeView$$State on every call.
 */
package velbeno.words.auth.ui.auth.code

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthCodeView$$State`()
}
