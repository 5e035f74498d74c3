/*
 * Returns a new LandingView$$State on each call, the command buffer between LandingPresenter and
 * its views.
 */
package velbeno.words.leadgeneration.ui.landing

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LandingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LandingView$$State`()

}
