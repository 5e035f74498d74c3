package velbeno.words.messenger.domain.chat

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.domain.firebase.presencePath
import velbeno.words.messenger.util.ext.openChats

/**
 * While a chat is open the user is online to the others: once the chat database is reachable
 * (after each reconnection) their presence is written as online, and as offline (with the time
 * last seen) when the chat closes or the connection drops. Emits whether the database is reachable.
 */
class OpenChatConnectionAndObserveUserPresenceUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager,
    private val connection: ChatConnectionStatusUseCase
) {
    operator fun invoke(): Observable<Boolean> {
        val presence = firebaseDatabase.openChats(presencePath(accountManager.getUserIdInt()))
        val offline = mapOf("online" to false, "lastSeen" to ServerValue.TIMESTAMP)
        return connection()
            .doOnNext { connected ->
                if (connected) {
                    presence.onDisconnect().setValue(offline)
                    presence.setValue(mapOf("online" to true, "lastSeen" to ServerValue.TIMESTAMP))
                }
            }
            .doOnDispose { presence.setValue(offline) }
    }
}
