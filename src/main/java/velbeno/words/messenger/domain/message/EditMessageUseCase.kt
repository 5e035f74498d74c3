package velbeno.words.messenger.domain.message

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.gson.Gson
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.ReplyMsgBlock
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.di.module.ForFirebase
import velbeno.words.messenger.util.ext.openChats

/** Replaces the text of one of the user's own messages, and marks when it was edited. */
class EditMessageUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager,
    @ForFirebase private val gson: Gson
) {
    operator fun invoke(arg: ChatRoomArg, msg: Msg, text: String) {
        val key = msg.key ?: return
        if (!msg.isMe || text.isBlank()) return
        // an answer keeps its quote: its text goes in its blocks, as it was sent (blocks are read only from a message without a text)
        val reply = msg.blocks.firstOrNull { it is ReplyMsgBlock }
        val body = if (reply != null) "blocks" to gson.toJson(listOf(reply, TextMsgBlock(text))) else "text" to text
        firebaseDatabase.openChats("${arg.messageUrl(accountManager.getUserIdInt())}/$key")
            .updateChildren(mapOf(body, "content" to text, "editedAt" to ServerValue.TIMESTAMP))
    }
}
