package velbeno.words.messenger.domain.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.getRefId
import velbeno.words.firebasecommon.utils.readLong
import velbeno.words.messenger.util.ext.openChats

/** Unread messages of the user's one-to-one chats, by partner id, on every change. */
class SingleUsersUnreadUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager
) {
    operator fun invoke(): Observable<Map<Int, Int>> {
        lateinit var emitter: ObservableEmitter<Map<Int, Int>>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (emitter.isDisposed) return
                emitter.onNext(snapshot.children.associate { it.getRefId() to it.readLong(UNREAD).toInt() })
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        val reference = firebaseDatabase.openChats(usersChatsPath(accountManager.getUserIdInt()))
        return FirebaseDatabaseObservable(reference, listener) { emitter = it }()
    }

    companion object {
        const val UNREAD = "unreadMessagesCount"
    }
}

/** Where a user's one-to-one chats (by partner id) keep their unread count. */
internal fun usersChatsPath(userId: Int) = "users_chats/$userId"
