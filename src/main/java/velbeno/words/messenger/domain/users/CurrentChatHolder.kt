package velbeno.words.messenger.domain.users

import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.messenger.data.models.ChatRoomArg

/** The chat the user has open now (null when none), so that its own messages come without a push. */
@Singleton
class CurrentChatHolder @Inject constructor() {
    @Volatile
    var currentChat: ChatRoomArg? = null
}
