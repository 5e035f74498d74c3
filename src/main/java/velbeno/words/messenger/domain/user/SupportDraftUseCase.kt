package velbeno.words.messenger.domain.user

import javax.inject.Inject
import velbeno.words.messenger.data.preferences.UserPreferencesM

/** Keeps the message the support chat's input opens with. */
class SupportDraftUseCase @Inject constructor(private val preferences: UserPreferencesM) {

    /** [replace]: the message takes the place of a draft already kept; else a kept draft stays. */
    fun saveSupportMessage(message: String, replace: Boolean) {
        if (replace || preferences.supportDraft.get().isEmpty()) preferences.supportDraft.set(message)
    }
}
