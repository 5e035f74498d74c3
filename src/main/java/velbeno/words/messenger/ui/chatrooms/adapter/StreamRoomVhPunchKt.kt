/*
 * Flags a room item as riddle-bot output when its room is a riddles game and its speaker id is
 * null or non-positive.
 */
@file:JvmName("StreamRoomVhPunchKt")

package velbeno.words.messenger.ui.chatrooms.adapter

import velbeno.words.messenger.data.models.GameType
import velbeno.words.messenger.data.models.StreamRoomItem

internal fun StreamRoomItem.isMessageFromRiddleBot(): Boolean {
    return chatRoom.gameType == GameType.RIDDLES &&
            (speakerId ?: 0) <= 0
}
