package velbeno.words.messenger.data.model.firebase

import java.util.Date

data class UsersChannelsEntity(val channelId: String= "",
                               val lastSeenAt: Date? = null,
                               val unreadMessagesCount: Int = 0,
                               val muted: Boolean = true)
