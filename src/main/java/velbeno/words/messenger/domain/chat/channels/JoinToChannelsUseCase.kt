package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

/** Joins this user to a group channel, or leaves it (users_channels/<user id>/<channel id>). */
class JoinToChannelsUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val userAccountManager: UserAccountManager
) {
    fun join(arg: ChatRoomArg) {
        channel(arg).updateChildren(mapOf("lastSeenAt" to ServerValue.TIMESTAMP, "unreadMessagesCount" to 0))
    }

    fun leave(arg: ChatRoomArg) {
        channel(arg).removeValue()
    }

    private fun channel(arg: ChatRoomArg) =
        firebaseDatabase.openChats("${usersChannelsPath(userAccountManager.userId)}/${arg.groupChatId}")
}
