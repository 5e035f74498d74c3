package velbeno.words.messenger.domain.chat

import com.google.firebase.database.FirebaseDatabase
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.chat.channels.usersChannelsPath
import velbeno.words.messenger.domain.firebase.SingleUsersUnreadUseCase
import velbeno.words.messenger.domain.firebase.usersChatsPath
import velbeno.words.messenger.util.ext.openChats

/** The user has read the room: its unread count goes back to 0. */
class ClearUnreadBadgeUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager
) {
    operator fun invoke(arg: ChatRoomArg) {
        val room = if (arg.isGroupChat()) {
            "${usersChannelsPath(accountManager.userId)}/${arg.groupChatId}"
        } else {
            "${usersChatsPath(accountManager.getUserIdInt())}/${arg.singleChatId}"
        }
        firebaseDatabase.openChats("$room/${SingleUsersUnreadUseCase.UNREAD}").setValue(0)
    }
}
