package velbeno.words.messenger.data.firebase

import javax.inject.Inject
import javax.inject.Singleton

/** The key of the last message shown for each chat room in the chat list. */
@Singleton
class LastPreviewMessageStore @Inject constructor() {

    private val lastMessages = HashMap<String, String>()

    @Synchronized
    fun lastMsg(roomId: String, messageKey: String) {
        lastMessages[roomId] = messageKey
    }
}
