/*
 * Gives Moxy a new RiddlesGameView$$State on each call, used as the presenter's viewState to hold
 * commands for the view.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RiddlesGamePresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RiddlesGameView$$State`()
    }



}
