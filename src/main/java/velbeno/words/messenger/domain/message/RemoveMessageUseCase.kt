package velbeno.words.messenger.domain.message

import com.google.firebase.database.FirebaseDatabase
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.util.ext.openChats

/** Deletes one of the user's own messages from the room; others' messages stay. */
class RemoveMessageUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager
) {
    operator fun invoke(arg: ChatRoomArg, msg: Msg) {
        val key = msg.key ?: return
        if (!msg.isMe) return
        firebaseDatabase.openChats("${arg.messageUrl(accountManager.getUserIdInt())}/$key").removeValue()
    }
}
