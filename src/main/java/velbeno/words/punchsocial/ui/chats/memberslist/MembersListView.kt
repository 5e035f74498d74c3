/*
 * Lists the members screen's own commands on top of progress, error and connection state. Each one
 * uses AddToEndSingleTagStrategy under a tag of its own, and that tag must match the one used in
 * the view state's command.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.messenger.data.model.MembersWrapper
import velbeno.words.messenger.util.ui.ConnectionStatusView

interface MembersListView : MvpView, MoxyProgressIndicator, ConnectionStatusView{

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "bindUsers")
    fun bindUsers(users: MembersWrapper)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showChatInfo")
    fun showChatInfo(title: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showOnlineMembers")
    fun showOnlineMembers(count : Int)
}
