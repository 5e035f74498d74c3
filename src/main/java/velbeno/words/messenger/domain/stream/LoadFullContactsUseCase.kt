package velbeno.words.messenger.domain.stream

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.domain.chat.CheckChatsReadyToWorkUseCase

/**
 * The one-to-one chats' partners, on every change of the contacts, once the chats are ready: each
 * with whether they are the user's premium teacher.
 */
class LoadFullContactsUseCase @Inject constructor(
    private val preferences: UserPreferencesM,
    private val checkChatsReadyToWorkUseCase: CheckChatsReadyToWorkUseCase,
    private val featureRequest: MessengerFeatureRequest,
    @Suppress("UNUSED_PARAMETER") messengerFeatureRequest: MessengerFeatureRequest
) {
    operator fun invoke(): Observable<List<Pair<ChatContact, Boolean>>> =
        checkChatsReadyToWorkUseCase().andThen(preferences.chatContacts.asObservable()).map { contacts ->
            val premiumTeacherId = featureRequest.getPremiumTeacherId()
            contacts.map { it to (premiumTeacherId == it.userId.toLong()) }
        }
}
