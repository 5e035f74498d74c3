/*
 * Keeps the live message list for one chat query in a BehaviorSubject and serves it sorted by
 * addedAt. Two child listeners parse snapshots through parse and push into that subject, sharing
 * its id set. observeAdd resets the cache, attaches the listeners on subscribe and detaches them
 * on dispose. Link-preview updates rebuild one message's blocks and emit again. For sending,
 * sendMsgWithKey marks a key as pending so parse labels it IN_PROGRESS, and sendMessageOnComplete
 * clears the mark and sets DONE or ERROR. The list inside the subject is changed in place and then
 * emitted again.
 */
package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject

import kotlin.Pair

import velbeno.words.core.util.ext.bindToLifecycle
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.network.MsgParser

class ChatMessageHandler @Inject constructor(
        private val msgParser: MsgParser,
        private val previewLinkLoader: PreviewLinkLoader
) : SendMessageReporter, MainMessageObserver, MessageCache {
    /**
     * Set by observeAdd and passed to the parser on every parse.
     */
    private var forceHtml = false
    var subject: BehaviorSubject<MutableList<Msg>> = BehaviorSubject.create()
        private val otherMessageActions = PublishSubject.create<Pair<Int, TextMsgBlock>>()
    /**
     * Shared with both listeners and emptied by restartCache.
     */
    private val idSet = hashSetOf<String>()
    /**
     * Keys of messages whose write has not completed yet.
     */
    private val messagesSendidng = HashSet<String>(3)

    val childEventListener = ChildUpdateListener(subject, idSet, this::parse)

    val newMessageListener = NewMessageListener(subject, idSet, this::parse)

    /**
     * A key still pending gets IN_PROGRESS and any other key gets DONE, so sendMsgWithKey has to
     * come before the message arrives for it to show as sending.
     */
    fun parse(key: String, snapshotValue: HashMap<*, *>): Msg? {
        return msgParser.invoke(key, snapshotValue, forceHtml).also {
            it?.statusMsg = if (messagesSendidng.contains(key)) StatusMsg.IN_PROGRESS else StatusMsg.DONE
        }
    }

    /** What a message's failed write has to tell the user (an error other than the connection's). */
    fun observeMessageActions(): Observable<Pair<Int, TextMsgBlock>> = otherMessageActions

    /**
     * Empty until the subject has its first value.
     */
    override fun getMessages(): List<Msg> {
        return subject.value ?: listOf()
    }

    override fun observeAdd(child: Query, limit: Int, forceHtml: Boolean): Observable<List<Msg>> {
        this.forceHtml = forceHtml
        restartCache()
        val existingChild = child.orderByKey()
        val existingLastNChild = existingChild.limitToLast(limit)
        // On subscribe, the empty check reads only the last child. newMessageListener watches the
        // last limit children, while childEventListener watches all children ordered by key.
        val realtimeMessages = subject
                .doOnSubscribe { checkEmptyState(existingChild.limitToLast(1)) }
                .doOnSubscribe {
            existingLastNChild.addChildEventListener(newMessageListener)
            existingChild.addChildEventListener(childEventListener)
        }.doOnDispose {
            restartCache()
            existingLastNChild.removeEventListener(newMessageListener)
            existingChild.removeEventListener(childEventListener)
        }
        // Scans backwards and replaces the first message with this key with a copy whose blocks
        // are handled again, then emits the same list even when nothing matched.
        val updates = previewLinkLoader.updateTrigger().doOnNext { key ->
            subject.value?.let {
                for (i: Int in it.lastIndex downTo 0) {
                    val cur = it[i]
                    if (cur.key == key) {
                        it[i] = cur.copy(blocks = msgParser.handleBlocks(cur.blocks.toMutableList(), key))
                        break

                    }
                }
                subject.onNext(it)
            }
        }
        return bindToLifecycle(realtimeMessages, updates)
                .map { it.sortedBy { it.addedAt } }
    }

    /**
     * Clears the current list in place rather than replacing it, so the subject keeps the same
     * list object.
     */
    private fun restartCache() {
        idSet.clear()
        subject.value?.clear()
    }

    private fun checkEmptyState(child: Query) {
        child.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Emits an empty list only when the query has no children and nothing has been
                // emitted yet, so subscribers get an empty state instead of waiting.
                if (dataSnapshot.childrenCount == 0L && !subject.hasValue()) {
                    subject.onNext(arrayListOf())
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                databaseError.code
            }
        })
    }

    override fun sendMsgWithKey(key: String) {
        messagesSendidng.add(key)
    }

    override fun sendMessageOnComplete(databaseError: DatabaseError?, key: String) {
        if (databaseError != null) {
            when (databaseError.code) {
                // connectivity errors are not reported as a message
                DatabaseError.NETWORK_ERROR, DatabaseError.DISCONNECTED -> { }
                else -> otherMessageActions.onNext(3 to TextMsgBlock(databaseError.message))
            }
        }
        messagesSendidng.remove(key)
        val currentData: MutableList<Msg> = subject.value ?: ArrayList()
        // Scans from the end and marks only the last message with this key; the list is emitted
        // even if no message matched, and is a new empty list when the subject has no value.
        var i = currentData.size
        while (--i >= 0) {
            val item = currentData[i]
            if (item.key == key) {
                if (databaseError == null) item.statusMsg = StatusMsg.DONE
                else item.statusMsg = StatusMsg.ERROR
                break
            }
        }
        subject.onNext(currentData)
    }
}
