package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.network.MsgParser
import velbeno.words.messenger.util.ext.openChats

/** One message of a group channel (e.g. its pinned riddle), on every change; nothing while it is missing. */
class MessageByIdUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val msgParser: MsgParser
) {
    operator fun invoke(channelId: String, msgId: String): Observable<Msg> {
        lateinit var emitter: ObservableEmitter<Msg>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val fields = snapshot.value as? HashMap<*, *> ?: return
                val msg = msgParser(msgId, fields, false) ?: return
                if (!emitter.isDisposed) emitter.onNext(msg)
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats("channel_messages/$channelId/$msgId"), listener) { emitter = it }()
    }
}
