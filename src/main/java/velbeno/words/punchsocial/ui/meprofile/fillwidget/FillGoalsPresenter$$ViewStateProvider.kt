/*
 * Gives FillGoalsPresenter its view state, creating a new FillGoalsView$$State each time one is
 * requested.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FillGoalsPresenter$$ViewStateProvider`() : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FillGoalsView$$State`()
    }
}
