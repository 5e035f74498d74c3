/*
 * Supplies the view state for BaseFillPresenter, returning a new BaseFillView$$State on every
 * call.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseFillPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseFillView$$State`()
}
