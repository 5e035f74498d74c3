package velbeno.words.messenger.domain.chat

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.rawToBool

/** Whether the chat database is reachable now (its ".info/connected" flag), on every change. */
class ChatConnectionStatusUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase
) {
    operator fun invoke(): Observable<Boolean> {
        lateinit var emitter: ObservableEmitter<Boolean>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!emitter.isDisposed) emitter.onNext(snapshot.value.rawToBool())
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        return FirebaseDatabaseObservable(firebaseDatabase.getReference(".info/connected"), listener) { emitter = it }()
            .distinctUntilChanged()
    }
}
