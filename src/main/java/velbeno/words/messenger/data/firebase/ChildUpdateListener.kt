/*
 * Keeps a message list held in a BehaviorSubject in step with changed and removed children
 * reported by a Realtime Database child listener. A changed child is parsed with parseFunc and
 * replaces the list entry with the same key. A removed child leaves both the list and idSet. Each
 * handled event re-emits the same mutable list instance, so subscribers receive in-place edits.
 * Added and moved children are ignored.
 */
package velbeno.words.messenger.data.firebase

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

import io.reactivex.subjects.BehaviorSubject

import kotlin.reflect.KFunction2

import velbeno.words.messenger.data.models.Msg

class ChildUpdateListener(
    private val subject: BehaviorSubject<MutableList<Msg>>,
    private val idSet: MutableSet<String>,
    private val parseFunc: KFunction2<String, HashMap<String, Any?>, Msg?>
) : ChildEventListener {
    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

    override fun onCancelled(databaseError: DatabaseError) {}

    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
        val value = dataSnapshot.value as? HashMap<String,Any?>
        value?.let {
            // With no current list in the subject, the change is dropped without emitting.
            val messages = subject.value?:return
            val key = dataSnapshot.key?:""
            val msg = parseFunc(key, it)?:return
            // The search runs from the end, and only the last entry with a matching key is
            // replaced.
            for(index in messages.indices.reversed()) {
                val msgEx = messages[index]
                if(msgEx.key == msg.key) {
                    messages[index] = msg
                    break
                }
            }
            // The list is emitted even when no entry matched.
            subject.onNext(messages)
        }
    }

    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        val key = dataSnapshot.key
        // With no current list, an empty one is emitted.
        val messages = subject.value?: mutableListOf()
        for (i in messages.indices.reversed()) {
            val msg = messages[i]
            if (msg.key == key) {
                idSet.remove(key)
                messages.remove(msg)
                break
            }
        }
        subject.onNext(messages)
    }

}
