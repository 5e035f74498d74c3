package velbeno.words.messenger.domain.firebase

import android.util.SparseBooleanArray
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.rawToBool
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

/** Which partners of the one-to-one rooms are online (by user id), on every change. */
class SingleUsersOnlineUserCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase
) {
    operator fun invoke(rooms: List<ChatRoomArg>): Observable<SparseBooleanArray> =
        Observable.merge(rooms.filter { !it.isGroupChat() }.map { room -> online(room.singleChatId).map { room.singleChatId to it } })
            .scan(SparseBooleanArray()) { online, (userId, isOnline) ->
                online.clone().apply { put(userId, isOnline) }
            }

    private fun online(userId: Int): Observable<Boolean> {
        lateinit var emitter: ObservableEmitter<Boolean>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!emitter.isDisposed) emitter.onNext(snapshot.value.rawToBool())
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats("${presencePath(userId)}/online"), listener) { emitter = it }()
    }
}

/** Where a user's presence is kept in the chat database: "online" and "lastSeen" (ms). */
internal fun presencePath(userId: Int) = "presence/$userId"
