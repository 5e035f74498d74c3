package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.util.ext.openChats

/** Puts the user's reaction on a message of the room (reactions/<type>/<user>: when), or takes it back. */
class SendReactionUseCase @Inject constructor(
    private val roomArg: ChatRoomArg,
    private val firebase: FirebaseDatabase,
    private val account: UserAccountManager
) {
    operator fun invoke(msgId: String, reaction: ReactionType, add: Boolean) {
        val url = roomArg.messageUrl(account.getUserIdInt())
        val reference = firebase.openChats("$url/$msgId/reactions/${reaction.source}/${account.getUserIdInt()}")
        if (add) reference.setValue(mapOf("addedAt" to ServerValue.TIMESTAMP)) else reference.removeValue()
    }
}
