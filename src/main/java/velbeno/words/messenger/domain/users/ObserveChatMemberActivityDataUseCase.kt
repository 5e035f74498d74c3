/*
 * Streams one user's presence from Firebase. A ValueEventListener reads the "online" and
 * "lastSeen" children of the user's presence node on each change and builds a
 * ChatMemberActivityData from them. It pushes that value into the emitter that
 * FirebaseDatabaseObservable hands over through its lambda.
 */
package velbeno.words.messenger.domain.users

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.rawToBool
import velbeno.words.firebasecommon.utils.rawToDate
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.domain.firebase.presencePath
import velbeno.words.messenger.util.ext.openChats

/** A chat member's presence (online now, last seen), on every change. */
class ObserveChatMemberActivityDataUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase
) {
    operator fun invoke(userId: Int): Observable<ChatMemberActivityData> {
        // Set only through the lambda on the last line of this method. The listener reads it, so
        // it must be assigned before the first onDataChange call.
        lateinit var emitter: ObservableEmitter<ChatMemberActivityData>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Once the subscriber has disposed, later snapshots are dropped instead of
                // emitted.
                if (emitter.isDisposed) return
                emitter.onNext(ChatMemberActivityData(
                    snapshot.child("online").value.rawToBool(),
                    snapshot.child("lastSeen").value.rawToDate()
                ))
            }

            // A cancel is not passed on, so subscribers get neither an error nor a completion from
            // here.
            override fun onCancelled(error: DatabaseError) {}
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats(presencePath(userId)), listener) { emitter = it }()
    }
}
