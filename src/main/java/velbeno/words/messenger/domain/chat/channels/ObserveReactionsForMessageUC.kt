package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.data.model.ui.ReactionListParams
import velbeno.words.messenger.data.models.ReactionPunchItem
import velbeno.words.messenger.data.network.MsgParser
import velbeno.words.messenger.util.ext.openChats

/** The reactions to one message of a group channel, by type, on every change. */
class ObserveReactionsForMessageUC @Inject constructor(
    private val arg: ReactionListParams,
    private val firebaseDatabase: FirebaseDatabase,
    private val msgParser: MsgParser
) {
    operator fun invoke(): Observable<List<ReactionPunchItem>> {
        lateinit var emitter: ObservableEmitter<List<ReactionPunchItem>>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                @Suppress("UNCHECKED_CAST")
                if (!emitter.isDisposed) emitter.onNext(msgParser.parseReactionsList(snapshot.value as? HashMap<String, Any?>))
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        val reference = firebaseDatabase.openChats("channel_messages/${arg.channelId}/${arg.msgId}/reactions")
        return FirebaseDatabaseObservable(reference, listener) { emitter = it }()
    }
}
