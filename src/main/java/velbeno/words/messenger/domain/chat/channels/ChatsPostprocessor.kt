package velbeno.words.messenger.domain.chat.channels

import javax.inject.Inject
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.data.preferences.UserPreferencesM

/** After the chat list is made: the unread badge of the messages tab follows its unread, unmuted chats. */
class ChatsPostprocessor @Inject constructor(
    private val userPreferences: UserPreferencesM
) {
    fun postProcess(items: List<Any>) {
        userPreferences.messageBadge.set(items.any { it is StreamRoomItem && it.unreadMessage > 0 && !it.mute })
    }
}
