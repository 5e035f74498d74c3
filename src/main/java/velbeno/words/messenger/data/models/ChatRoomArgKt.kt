/*
 * Builds the message path for a room and keeps a top-level variable for a room argument to open
 * next.
 */
@file:JvmName("ChatRoomArgKt")

package velbeno.words.messenger.data.models

import java.util.Locale

/**
 * Group chats ignore myUserId; a single chat needs it and throws IllegalAccessException when it is
 * null.
 */
fun ChatRoomArg.messageUrl(myUserId: Int? = null): String {
    if (isGroupChat()) {
        return "channel_messages/$groupChatId"
    }

    return if (myUserId == null) {
        throw IllegalAccessException("myUserId не должен быть null для НЕ группового чата")
    } else {
        // For example, myUserId 42 and singleChatId 7 give chat/7/42 from either side of the chat.
        val min = Math.min(myUserId, singleChatId)
        val max = Math.max(myUserId, singleChatId)

        // Smaller id goes first so both participants resolve the same path
        String.format(Locale.ENGLISH, "chat/%d/%d", min, max)
    }
}


var openNextChatRoomArg: ChatRoomArg? = null
