/*
 * Gives Moxy a new ReactionsListView$$State each time the presenter asks for its view state.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReactionsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReactionsListView$$State`()
}
