/*
 * Appends each newly added child to the message list held in a BehaviorSubject, using idSet to
 * skip keys already seen. Only onChildAdded does any work.
 */
package velbeno.words.messenger.data.firebase

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

import io.reactivex.subjects.BehaviorSubject

import kotlin.reflect.KFunction2

import velbeno.words.messenger.data.models.Msg

class NewMessageListener(
    private val subject: BehaviorSubject<MutableList<Msg>>,
    private val idSet: MutableSet<String>,
    private val parseFunc: KFunction2<String, HashMap<String, Any?>, Msg?>
) : ChildEventListener {
    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
    override fun onCancelled(databaseError: DatabaseError) {}
    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
        val value = dataSnapshot.value as? HashMap<String, Any?>
        value?.let {
            // A missing key becomes "" and is then recorded in idSet, so a second keyless child is
            // skipped.
            val key = dataSnapshot.key ?: ""
            // Parsing runs before the duplicate check, so a child that fails to parse is never
            // recorded in idSet.
            val msg = parseFunc(key, it) ?: return
            // With no current list, a new one is created and emitted.
            val messages = subject.value ?: mutableListOf<Msg>()
            // A duplicate key returns without emitting.
            if (idSet.contains(key)) return
            idSet.add(key)
            messages.add(msg)
            subject.onNext(messages)
        }
    }
}
