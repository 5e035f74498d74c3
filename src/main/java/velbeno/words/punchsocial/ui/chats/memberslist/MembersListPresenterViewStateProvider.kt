/*
 * Gives Moxy a new MembersListView$$State whenever the presenter's view state is created.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MembersListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MembersListView$$State`()
    }
}
