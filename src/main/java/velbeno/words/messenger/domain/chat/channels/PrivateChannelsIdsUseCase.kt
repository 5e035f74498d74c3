/*
 * Streams the set of child keys under the current user's private_channels_visibility node as an
 * Observable, reading them through one shared ValueEventListener. FirebaseDatabaseObservable is
 * given the database reference and that listener. Its callback stores the emitter it receives into
 * the listener, and onDataChange and onCancelled then push values or errors to that emitter.
 */
package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.util.ext.openChats

@Reusable
class PrivateChannelsIdsUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager
) {
    /**
     * One listener instance serves every subscription: each subscription's registration hands it
     * its own emitter before each event, so every subscriber gets its updates.
     */
    private val valueListener = object : ValueEventListener {
        // Must be assigned through the FirebaseDatabaseObservable callback before any event
        // arrives; reading it earlier throws UninitializedPropertyAccessException.
        lateinit var emitter: ObservableEmitter<Set<String>>

        override fun onDataChange(snapshot: DataSnapshot) {
            if (emitter.isDisposed) {
                return
            }
            // A missing node yields an empty set instead of an error, so subscribers see "no
            // private chats"; children with null keys are dropped.
            val result = if (snapshot.exists()) {
                snapshot.children
                    .mapNotNull { it.key }
                    .toSet()
            } else {
                emptySet()
            }
            emitter.onNext(result)
        }

        override fun onCancelled(de: DatabaseError) {
            if (!emitter.isDisposed) {
                // A cancelled read, such as a denied permission, ends the stream with a terminal
                // error.
                emitter.onError(de.toException())
            }
        }
    }

    operator fun invoke() = getPrivateChatIds()

    /**
     * Ключи узла private_channels_visibility текущего пользователя
     */
    private fun getPrivateChatIds(): Observable<Set<String>> {
        // The user id is read when the method is called, so each invocation follows whichever
        // account is current then.
        val reference = firebaseDatabase.openChats(
            "private_channels_visibility/" + accountManager.userId
        )
        return FirebaseDatabaseObservable(
            reference,
            valueListener,
            true
        ) { valueListener.emitter = it }.invoke()
    }
}
