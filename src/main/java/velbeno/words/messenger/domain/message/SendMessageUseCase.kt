package velbeno.words.messenger.domain.message

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.gson.Gson
import dagger.Reusable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.firebase.SendMessageReporter
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.MsgBlock
import velbeno.words.messenger.data.models.ReplyMsgBlock
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.di.module.ForFirebase
import velbeno.words.messenger.util.ext.openChats

/**
 * Writes the user's message into the room: its text and attachment, the time (the server's) and the
 * sender; an answer to a message goes as blocks, the quote first. The reporter hears of it while it is on its way and when the write ends; [onSent] gets
 * the message's key once it is written.
 */
@Reusable
class SendMessageUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager,
    private val reporter: SendMessageReporter,
    @ForFirebase private val gson: Gson
) {
    operator fun invoke(
        roomArg: ChatRoomArg,
        text: String,
        attachment: Attachment? = null,
        reply: ReplyMsgBlock? = null,
        onSent: (key: String) -> Unit = {}
    ) {
        val message = firebaseDatabase.openChats(roomArg.messageUrl(accountManager.getUserIdInt())).push()
        val key = message.key!!
        reporter.sendMsgWithKey(key)
        message.setValue(messageFields(text, attachment, reply), DatabaseReference.CompletionListener { error, _ ->
            if (error == null) onSent(key)
            reporter.sendMessageOnComplete(error, key)
        })
    }

    private fun messageFields(text: String, attachment: Attachment?, reply: ReplyMsgBlock?): Map<String, Any> {
        val fields = hashMapOf<String, Any>(
            KEY_ADDED_AT to ServerValue.TIMESTAMP,
            KEY_USER_ID to accountManager.getUserIdInt(),
            SENT_FROM to "mobile"
        )
        if (reply != null) {
            // blocks are read only from a message without a text
            fields[KEY_BLOCKS] = gson.toJson(listOf<MsgBlock>(reply, TextMsgBlock(text)))
            fields[KEY_CONTENT] = text
        } else if (text.isNotEmpty()) {
            fields[KEY_TEXT] = text
            fields[KEY_CONTENT] = text
        }
        attachment?.let {
            fields[KEY_ATTACHMENTS] = listOf(mapOf("name" to it.name, "type" to it.mimeType, "url" to it.url))
        }
        return fields
    }

    companion object {
        private const val KEY_ADDED_AT = "addedAt"
        private const val KEY_CONTENT = "content"
        private const val KEY_USER_ID = "userId"
        private const val KEY_TEXT = "text"
        private const val KEY_BLOCKS = "blocks"
        private const val KEY_ATTACHMENTS = "attachments"
        private const val SENT_FROM = "sentFrom"
    }
}
