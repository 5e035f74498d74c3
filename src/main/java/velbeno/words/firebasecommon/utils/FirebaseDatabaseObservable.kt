package velbeno.words.firebasecommon.utils

import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * A cold Observable over a Realtime Database query: each subscription hands its emitter to
 * [setEmitter], so that [listener] can emit, registers the listener and removes it on dispose.
 */
class FirebaseDatabaseObservable<T>(
    private val query: Query,
    private val listener: ValueEventListener,
    private val keepSynced: Boolean = false,
    private val setEmitter: (ObservableEmitter<T>) -> Unit
) {

    operator fun invoke(): Observable<T> = Observable.create { emitter ->
        setEmitter(emitter)
        if (keepSynced) query.keepSynced(true)
        query.addValueEventListener(listener)
        emitter.setCancellable { query.removeEventListener(listener) }
    }
}
