package velbeno.words.messenger.domain.chat.channels

import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.data.models.StreamRoomItem

/** One user's reaction to a message, as a row of the reactions list. */
data class ReactionWrapper(
    val user: StreamRoomItem,
    val reactionType: ReactionType
)
