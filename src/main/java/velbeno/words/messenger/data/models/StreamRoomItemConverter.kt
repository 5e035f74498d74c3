package velbeno.words.messenger.data.models

import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager

/** A chat user as a row of a users list: their one-to-one room, name and picture. */
class StreamRoomItemConverter @Inject constructor(
    private val accountManager: UserAccountManager
) {
    fun convert(contact: ChatContact): StreamRoomItem =
        StreamRoomItem(ChatRoomArg(contact.userId), title = contact.fullName, imageUrl = contact.picture).apply {
            isMe = contact.userId == accountManager.getUserIdInt()
        }
}
