package velbeno.words.messenger.data.models

import java.util.Date
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.Picture

/** One chat in the chat list: the room, its title and picture, unread count, and its last message. */
data class StreamRoomItem(
    val chatRoom: ChatRoomArg,
    val title: String = "",
    val imageUrl: Picture = NonPicture,
    val isOnline: Boolean = false,
    val isPremium: Boolean = false,
    val matchReason: MatchReason = MatchReason.EMPTY,
    var unreadMessage: Int = 0,
    var mute: Boolean = false
) {
    var isMe: Boolean = false
    var date: Date? = null
    var block: MsgBlock? = null
    var lastMessageId: String? = null
    var speakerName: String? = null
    var speakerId: Int? = null

    val id: Int get() = chatRoom.singleChatId
    val userName: String get() = title
    val avatar: Picture get() = imageUrl
}
