package velbeno.words.messenger.domain.chat

import javax.inject.Inject
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatRoomArg

/**
 * Whether the text is in a language the room takes: the group channels of the learners' chats are
 * English-only (no Cyrillic letters); one-to-one chats take any text.
 */
class ChatInputLanguageCheckUseCase @Inject constructor(
    private val channel: ChatRoomArg,
    private val featureRequest: MessengerFeatureRequest
) {
    operator fun invoke(text: String): Boolean =
        !(channel.isGroupChat() && featureRequest.isAdvancedChatFeatures()) || text.none { it in '\u0400'..'\u04FF' }
}
