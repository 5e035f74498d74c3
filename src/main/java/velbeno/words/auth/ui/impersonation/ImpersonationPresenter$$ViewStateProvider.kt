/*
 * Hands Moxy a new ImpersonationView$$State on each call, as the impersonation presenter's view
 * state.
 */
package velbeno.words.auth.ui.impersonation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ImpersonationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ImpersonationView$$State`()
}
