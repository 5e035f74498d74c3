package velbeno.words.firebasecommon.valuelisteners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable

/**
 * The value at the query as text, on every change; a missing value emits nothing. [keepSynced]
 * keeps the node synced while observed; [once]: only the current value is read, then it completes.
 */
fun Query.asStringObservable(keepSynced: Boolean, once: Boolean): Observable<String> = Observable.create { emitter ->
    val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            snapshot.value?.let { emitter.onNext(it.toString()) }
            if (once) emitter.onComplete()
        }

        override fun onCancelled(error: DatabaseError) {
            emitter.tryOnError(error.toException())
        }
    }
    if (keepSynced) keepSynced(true)
    if (once) addListenerForSingleValueEvent(listener) else addValueEventListener(listener)
    emitter.setCancellable { removeEventListener(listener) }
}
