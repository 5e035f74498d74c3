package velbeno.words.ui.main.flow

import android.os.Bundle
import velbeno.words.R
import velbeno.words.appcommon.ui.dualpane.BaseDualPaneContainerFragment
import velbeno.words.core.data.model.ui.DualPaneContainerParam
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.ui.chatrooms.ChatRoomsMainScreen
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen

/**
 * The tablet's two panes for the chats: the chat rooms on the left, the chat of the link on the right.
 */
class ChatDualPaneContainerFragment : BaseDualPaneContainerFragment() {

    override val dualPaneParam: DualPaneContainerParam
        get() = DualPaneContainerParam(ChatRoomsMainScreen, R.string.tab_messages)

    override fun openChat() {
        cicerone.router.navigateTo(JoinedChatScreen(requireArguments().getSerializable(ARG_CHAT) as ChatRoomArg))
    }

    companion object {
        private const val ARG_CHAT = "chat_arg"

        fun create(chatArg: ChatRoomArg) = ChatDualPaneContainerFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_CHAT, chatArg) }
        }
    }
}
