package velbeno.words.messenger.domain.message

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.util.ext.openChats

/** Replaces the text of one of the user's own messages, and marks when it was edited. */
class EditMessageUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager
) {
    operator fun invoke(arg: ChatRoomArg, msg: Msg, text: String) {
        val key = msg.key ?: return
        if (!msg.isMe || text.isBlank()) return
        firebaseDatabase.openChats("${arg.messageUrl(accountManager.getUserIdInt())}/$key")
            .updateChildren(mapOf("text" to text, "content" to text, "editedAt" to ServerValue.TIMESTAMP))
    }
}
