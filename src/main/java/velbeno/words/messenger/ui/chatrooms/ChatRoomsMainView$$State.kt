/*
 * Records each view call as a command and replays it. beforeApply stores the command; then, when
 * views are attached, each view gets the call and afterApply runs. Both commands use
 * AddToEndSingleStrategy, so only the latest showChats and the latest showWaitConnection are kept
 * for a view that attaches later.
 */
package velbeno.words.messenger.ui.chatrooms

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.messenger.data.models.AnyRoomWrapper

open class `ChatRoomsMainView$$State` : MvpViewState<ChatRoomsMainView>(), ChatRoomsMainView {

    override fun showChats(chats: AnyRoomWrapper) {
        val command = ShowChatsCommand(chats)
        viewCommands.beforeApply(command)
        // With no view attached, the command is still stored by beforeApply and is applied when a
        // view attaches.
        if (hasNotView()) return
        views.forEach { it.showChats(chats) }
        viewCommands.afterApply(command)
    }

    override fun showWaitConnection(hasConnection: Boolean) {
        val command = ShowWaitConnectionCommand(hasConnection)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWaitConnection(hasConnection) }
        viewCommands.afterApply(command)
    }

    open inner class ShowChatsCommand(val chats: AnyRoomWrapper) :
        ViewCommand<ChatRoomsMainView>("showChats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatRoomsMainView) {
            view.showChats(chats)
        }
    }

    open inner class ShowWaitConnectionCommand(val hasConnection: Boolean) :
        ViewCommand<ChatRoomsMainView>("showWaitConnection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatRoomsMainView) {
            view.showWaitConnection(hasConnection)
        }
    }
}
