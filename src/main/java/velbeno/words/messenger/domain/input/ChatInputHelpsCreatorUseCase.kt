package velbeno.words.messenger.domain.input

import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.chat.ChatInputLanguageCheckUseCase
import velbeno.words.messenger.domain.chat.InputAvailableForChatUseCase
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper
import velbeno.words.messenger.domain.message.SelfTypingEventUseCase

/**
 * Follows the text being typed: tells the room that the user is typing, and whether the text may
 * be sent (the room takes input, the text is not blank and in the room's language) or, for a user
 * who has the auto-translate setting on, translated first.
 */
class ChatInputHelpsCreatorUseCase @Inject constructor(
    private val chatInputLanguageCheckUseCase: ChatInputLanguageCheckUseCase,
    private val isInputAvailableUseCase: InputAvailableForChatUseCase,
    private val selfTypingEventUseCase: SelfTypingEventUseCase,
    private val chatTranslateSettingHelper: ChatTranslateSettingHelper
) {
    operator fun invoke(arg: ChatRoomArg, text: String): InputHelps {
        selfTypingEventUseCase.onTyping(text.isNotEmpty())
        val canWrite = isInputAvailableUseCase(arg) && text.isNotBlank()
        val inLanguage = chatInputLanguageCheckUseCase(text)
        return JustInputHelps(canWrite && inLanguage, canWrite && !inLanguage && chatTranslateSettingHelper.needHelpWithTranslate)
    }
}
