package velbeno.words.messenger.data.models

import java.util.Date

/** Whether a chat member is online now, and when they were last seen (null when never). */
data class ChatMemberActivityData(
    val isOnline: Boolean,
    val lastSeen: Date?
)
