/*
 * Supplies Moxy with the view state for FillInterestPresenter, creating a new
 * FillInterestView$$State on every call.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FillInterestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FillInterestView$$State`()
    }
}
