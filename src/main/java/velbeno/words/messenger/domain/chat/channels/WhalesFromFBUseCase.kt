package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.getRefId
import velbeno.words.firebasecommon.utils.rawToLong
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

/**
 * The open group channel's most active members (channels_whales/<channel>/<user>: their activity),
 * most active first, kept in the holder too.
 */
class WhalesFromFBUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val chatArg: ChatRoomArg,
    private val whalesHolder: WhalesHolder
) {
    operator fun invoke(): Observable<List<Int>> {
        lateinit var emitter: ObservableEmitter<List<Int>>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (emitter.isDisposed) return
                val whales = snapshot.children.sortedByDescending { it.value.rawToLong() }.map { it.getRefId() }.take(MAX_WHALES)
                whalesHolder.whales = whales
                emitter.onNext(whales)
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats("channels_whales/${chatArg.groupChatId}"), listener) { emitter = it }()
    }

    private companion object {
        const val MAX_WHALES = 5
    }
}
