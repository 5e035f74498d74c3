/*
 * Maps a key to a chat room argument. Unknown keys, or messaging with neither id nor value, give
 * null.
 */
package velbeno.words.punchsocial.coordinators

import velbeno.words.messenger.data.models.ChatRoomArg

fun chatArgFactory(key: String, id: Int?, value: String?): ChatRoomArg? = when (key) {
    "view_notifications" ->  ChatRoomArg(0)
    "view_news" -> ChatRoomArg(-1)
    "messaging" -> {
        // An id wins when both are set.
        if (id != null) {
            ChatRoomArg(id)
        } else if (value != null) {
            ChatRoomArg(value, null)
        } else null
    }
    else -> null
}
