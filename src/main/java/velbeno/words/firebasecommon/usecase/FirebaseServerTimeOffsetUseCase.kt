package velbeno.words.firebasecommon.usecase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The database's estimate of server time minus device time, in milliseconds (0 until it knows).
 */
class FirebaseServerTimeOffsetUseCase @Inject constructor() {

    operator fun invoke(database: FirebaseDatabase): Observable<Long> = Observable.create { emitter ->
        val reference = database.getReference(SERVER_TIME_OFFSET)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val offset = (snapshot.value as? Number)?.toLong() ?: 0L
                lastOffset = offset
                emitter.onNext(offset)
            }

            override fun onCancelled(error: DatabaseError) {
                emitter.onNext(0L)
            }
        }
        reference.addValueEventListener(listener)
        emitter.setCancellable { reference.removeEventListener(listener) }
    }

    /** The offset as last read by any subscription (0 until one has read it). */
    fun getOffset(): Long = lastOffset

    companion object {
        private const val SERVER_TIME_OFFSET = ".info/serverTimeOffset"

        @Volatile
        private var lastOffset = 0L
    }
}
