/*
 * Supplies the state object that records and replays the presenter's calls on ChatRoomsMainView.
 */
package velbeno.words.messenger.ui.chatrooms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChatRoomsMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChatRoomsMainView$$State`()
    }
}
