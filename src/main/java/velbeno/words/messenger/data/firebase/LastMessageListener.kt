/*
 * Turns value events on a query into an Observable of parsed messages. observe must be called
 * first. It stores roomsId and forceHtml, and on subscribe it keeps the emitter and attaches this
 * listener. Disposal detaches the listener. On each data change, only the first entry of the
 * snapshot map is parsed. The parsed message is marked DONE, its key is passed to lastPreview with
 * the room id, and the message is emitted.
 */
package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.data.network.MsgParser

class LastMessageListener @Inject constructor(
    private val msgParser: MsgParser,
    private val lastPreview: LastPreviewMessageStore
) : ValueEventListener {

    private var forceHtml = false
    /**
     * There is a single field, so each subscription replaces the emitter, and one instance feeds
     * only its latest subscriber.
     */
    private lateinit var emitter: ObservableEmitter<Msg>
    private lateinit var roomsId: String

    override fun onDataChange(dataSnapshot: DataSnapshot) {

        // A snapshot whose value is not a map, such as an absent node, is ignored.
        val map = dataSnapshot.value as? HashMap<String, Any?> ?: return
        val values = map.values
        val obj = values.firstOrNull() as? HashMap<String, Any?> ?: return
        // The key is taken from the map's first entry, the same entry whose value was read above.
        val firsKey = map.keys.firstOrNull() ?: ""
        val msg = msgParser(firsKey, obj, forceHtml)
        msg?.let {
            it.statusMsg = StatusMsg.DONE

            // The preview store is updated before emission, even when the emitter is already
            // disposed.
            lastPreview.lastMsg(roomsId, firsKey)

            if (!emitter.isDisposed) emitter.onNext(msg)
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {}

    fun observe(reference: Query, roomsId: String, forceHtml: Boolean = false):
            Observable<Msg> {
        this.forceHtml = forceHtml
        this.roomsId = roomsId
        return Observable.create {
            emitter = it
            reference.addValueEventListener(this)
            it.setCancellable { reference.removeEventListener(this) }
        }
    }
}
