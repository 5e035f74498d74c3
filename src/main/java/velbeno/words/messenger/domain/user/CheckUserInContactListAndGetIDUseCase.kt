package velbeno.words.messenger.domain.user

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.domain.users.LoadContactsUseCase

/**
 * The one-to-one room with a user, to open it: a user who is not among the contacts yet is added
 * to them on the chat server first.
 */
class CheckUserInContactListAndGetIDUseCase @Inject constructor(
    private val userPreferences: UserPreferencesM,
    private val contactsUseCase: LoadContactsUseCase
) {
    operator fun invoke(userId: Int): Single<ChatRoomArg> {
        val room = ChatRoomArg(userId)
        return if (userPreferences.chatContacts.get().any { it.userId == userId }) {
            Single.just(room)
        } else {
            contactsUseCase.addContact(userId).map { room }
        }
    }
}
