package velbeno.words.messenger.domain.chat

import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatRoomArg

/** Whether the user may write in the room: the news and notifications chats are read-only. */
class InputAvailableForChatUseCase @Inject constructor() {
    operator fun invoke(arg: ChatRoomArg): Boolean = !arg.isNewsChat() && !arg.isNotificationsChat()
}
