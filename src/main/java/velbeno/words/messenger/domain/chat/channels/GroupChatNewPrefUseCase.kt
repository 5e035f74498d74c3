package velbeno.words.messenger.domain.chat.channels

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.data.preferences.UserPreferencesM

/** Which channels to discover are new to the user: those not seen yet. */
class GroupChatNewPrefUseCase @Inject constructor(private val punchUserPref: UserPreferencesM) {

    fun isNew(channelId: String, type: GroupChatType?): Boolean = channelId !in punchUserPref.seenChannels.get()

    /** Emits again whenever the seen channels change. */
    fun updateTrigger(): Observable<Set<String>> = punchUserPref.seenChannels.asObservable()
}
