/*
 * Sends the title of a tapped auto button as a chat message and records the click on the original
 * message's button. invoke starts both Firebase writes back to back without waiting for either
 * one. SendMessageReporter is told the new key before the message is written and is told the
 * outcome afterwards.
 */
package velbeno.words.messenger.domain.message

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import dagger.Reusable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.firebase.SendMessageReporter
import velbeno.words.messenger.data.models.AutoButton
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.util.ext.openChats

@Reusable
class SendAutoButtonReplyUseCase @Inject constructor(
        private val firebaseDatabase: FirebaseDatabase,
        private val accountManager: UserAccountManager,
        private val childEventListener: SendMessageReporter
) {
    operator fun invoke(
            roomArg: ChatRoomArg,
            autoButton: AutoButton,
            successCallBack:(key: String) -> Unit = {}
    ) {
        sendMessage(roomArg, autoButton, successCallBack)
        updateAutoButtonFields(roomArg, autoButton)
    }

    private fun sendMessage(
            roomArg: ChatRoomArg,
            autoButton: AutoButton,
            successCallBack: (key: String) -> Unit
    ) {
        val url = roomArg.messageUrl(accountManager.getUserIdInt())
        val pushKey = firebaseDatabase.openChats(url).push()
        // push creates the key on the client, so it can be reported to SendMessageReporter before
        // the message is written.
        val messageKey = pushKey.key!!
        childEventListener.sendMsgWithKey(messageKey)
        pushKey.setValue(mapToHashMap(autoButton), DatabaseReference.CompletionListener { error, ref ->
            val refKey = ref.key ?: ""
            // successCallBack runs only when the write succeeds, while the reporter hears about
            // both outcomes, with an empty key if ref has none.
            if (error == null) {
                successCallBack(refKey)
            }
            childEventListener.sendMessageOnComplete(error, refKey)
        })
    }

    private fun updateAutoButtonFields(roomArg: ChatRoomArg, autoButton: AutoButton) {
        val url = roomArg.messageUrl(accountManager.getUserIdInt())
        val msgKey = autoButton.msgKey
        val index = autoButton.index
        // For msgKey "m1" and index 2 this is m1/buttons/2/clickCount under the room's message
        // url.
        val clickCountKey = "$msgKey/buttons/$index/clickCount"
        val clickCountRef = firebaseDatabase.openChats(url + "/" + clickCountKey)
        // Adds one to the count stored on the server, e.g. 4 becomes 5.
        clickCountRef.setValue(ServerValue.increment(1))
        val lastClickTimeKey = "$msgKey/buttons/$index/lastClickTimestamp"
        val clickTimeRef = firebaseDatabase.openChats(url + "/" + lastClickTimeKey)
        // TIMESTAMP is filled in by the server, so the stored time does not depend on the device
        // clock.
        clickTimeRef.setValue(ServerValue.TIMESTAMP)
    }

    /**
     * The button title goes into both content and text, addedAt is a server timestamp and userId
     * is the local user's integer id.
     */
    fun mapToHashMap(autoButton: AutoButton) : Map<String, Any> {
        return mapOf(
                KEY_CONTENT to autoButton.title,
                KEY_TEXT to autoButton.title,
                KEY_ADDED_AT to ServerValue.TIMESTAMP,
                KEY_USER_ID to accountManager.getUserIdInt(),
                SENT_FROM to "mobile"
        )
    }

    companion object {
        private const val KEY_ADDED_AT = "addedAt"
        private const val KEY_CONTENT = "content"
        private const val KEY_USER_ID = "userId"
        private const val KEY_TEXT = "text"
        private const val SENT_FROM = "sentFrom"
    }
}
