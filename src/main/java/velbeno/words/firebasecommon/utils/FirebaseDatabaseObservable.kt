package velbeno.words.firebasecommon.utils

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * A cold Observable over a Realtime Database query: each subscription hands its emitter to
 * [setEmitter], so that [listener] can emit, registers for the query's events and unregisters on dispose.
 */
class FirebaseDatabaseObservable<T>(
    private val query: Query,
    private val listener: ValueEventListener,
    private val keepSynced: Boolean = false,
    private val setEmitter: (ObservableEmitter<T>) -> Unit
) {

    operator fun invoke(): Observable<T> = Observable.create { emitter ->
        // the emitter is handed on again before each event: a listener shared by several subscriptions emits to
        // the one whose registration heard the change
        val registration = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                setEmitter(emitter)
                listener.onDataChange(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                setEmitter(emitter)
                listener.onCancelled(error)
            }
        }
        setEmitter(emitter)
        if (keepSynced) query.keepSynced(true)
        query.addValueEventListener(registration)
        emitter.setCancellable { query.removeEventListener(registration) }
    }
}
