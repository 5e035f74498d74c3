package velbeno.words.messenger.domain.user

import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.preferences.UserPreferencesM

/**
 * The text a chat's input opens with: a draft kept for the support chat (e.g. the question a
 * profile screen asked the user to send), used once; other chats open empty.
 */
class InputDraftUseCase @Inject constructor(
    private val preferences: UserPreferencesM
) {
    fun takeDraft(arg: ChatRoomArg): String {
        if (!arg.isSupportChat()) return ""
        return preferences.supportDraft.get().also { preferences.supportDraft.set("") }
    }
}
