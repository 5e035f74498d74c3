package velbeno.words.messenger.domain.sync

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.FirebaseAccessTokenResponse
import velbeno.words.messenger.data.models.MatchReason
import velbeno.words.messenger.data.network.MessengerApi
import velbeno.words.messenger.data.preferences.UserPreferencesM

/**
 * Makes sure the chat database can be read: while no one is signed in to it, gets the chat token
 * (and the user's chat contacts) from the chat server and signs in with it. Completes at once when
 * signed in already.
 */
class ChatTokenStatusWatchUseCase @Inject constructor(
    private val api: MessengerApi,
    private val userPreferences: UserPreferencesM
) {
    private val firebaseAuth: FirebaseAuth get() = FirebaseAuth.getInstance()

    operator fun invoke(): Completable = Completable.defer {
        if (firebaseAuth.currentUser != null) {
            Completable.complete()
        } else {
            api.firebaseAccessToken(Any())
                .flatMapCompletable { response ->
                    val token = response.token
                        ?: return@flatMapCompletable Completable.error(IllegalStateException("no chat token"))
                    userPreferences.chatContacts.set(response.chatContacts())
                    Completable.create { emitter ->
                        firebaseAuth.signInWithCustomToken(token)
                            .addOnSuccessListener { emitter.onComplete() }
                            .addOnFailureListener { emitter.tryOnError(it) }
                    }
                }
        }
    }
}

/** The user's chat contacts in the chat server's answer. */
internal fun FirebaseAccessTokenResponse.chatContacts(): List<ChatContact> = contacts.map {
    ChatContact(it.id, it._name.orEmpty(), it.surname, it.picture, matchReason = it.matchReason ?: MatchReason.EMPTY)
}
