package velbeno.words.messenger.domain.users

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.messenger.data.models.AddChatUserBody
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.FirebaseAccessTokenResponse
import velbeno.words.messenger.data.network.MessengerApi
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.domain.sync.chatContacts

/** The user's chat contacts from the chat server, kept in the preferences the chat list reads. */
class LoadContactsUseCase @Inject constructor(
    private val api: MessengerApi,
    private val preferences: UserPreferencesM
) {
    operator fun invoke(): Single<List<ChatContact>> = api.firebaseAccessToken(Any()).map(::save)

    /** Adds a user to the contacts, so that a chat with them can be opened. */
    fun addContact(userId: Int): Single<List<ChatContact>> =
        api.addContactAndTokenRefresh(AddChatUserBody(userId)).map(::save)

    private fun save(response: FirebaseAccessTokenResponse): List<ChatContact> =
        response.chatContacts().also { preferences.chatContacts.set(it) }
}
