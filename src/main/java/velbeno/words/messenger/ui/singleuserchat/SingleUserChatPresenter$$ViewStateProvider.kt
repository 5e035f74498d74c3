/*
 * Gives Moxy the view state that buffers the one-to-one presenter's commands to
 * SingleUserChatView.
 */
package velbeno.words.messenger.ui.singleuserchat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SingleUserChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SingleUserChatView$$State`()
    }
}
