package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.rawToInt
import velbeno.words.messenger.util.ext.openChats

/**
 * One counter of a user's chat statistics, kept by the chat database at user_stats/<statName>/<user id>.
 * A missing counter reads as 0; every change of the counter is emitted again.
 */
open class GetPunchUserStatFromFBUseCase(
        private val firebaseDatabase: FirebaseDatabase,
        private val statName: String
) {

    operator fun invoke(userId: Int): Observable<Int> {
        lateinit var emitter: ObservableEmitter<Int>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!emitter.isDisposed) emitter.onNext(snapshot.value.rawToInt())
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats("user_stats/$statName/$userId"), listener) { emitter = it }()
    }
}
