/*
 * Gives Moxy the view state that buffers the channel presenter's commands to
 * BaseGroupUserChatView.
 */
package velbeno.words.messenger.ui.groupuserchat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `GroupUserChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseGroupUserChatView$$State`()
    }
}
