/*
 * The calls the messages-tab presenter makes on its screen. AddToEndSingleStrategy keeps only the
 * latest of each, and that latest call is replayed when the view attaches again.
 */
package velbeno.words.messenger.ui.chatrooms

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.messenger.data.models.AnyRoomWrapper
import velbeno.words.messenger.util.ui.ConnectionStatusView

interface ChatRoomsMainView : MvpView, ConnectionStatusView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChats(chats: AnyRoomWrapper)

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showWaitConnection(hasConnection: Boolean)
}
