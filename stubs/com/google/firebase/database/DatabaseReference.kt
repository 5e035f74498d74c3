// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): a writable path of the in-memory tree.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(tree: MemoryTree, path: List<String>) : Query(tree, path) {

    val key: String? get() = path.lastOrNull()

    val parent: DatabaseReference? get() = if (path.isEmpty()) null else DatabaseReference(tree, path.dropLast(1))

    override val ref: DatabaseReference get() = this

    fun child(pathString: String): DatabaseReference = DatabaseReference(tree, path + FirebaseDatabase.splitPath(pathString))

    fun push(): DatabaseReference = child(tree.nextPushKey())

    fun setValue(value: Any?): Task<Void> {
        tree.write(path, resolve(value, path))
        return Tasks.forResult(null)
    }

    /** Writes, then tells [listener] on the main thread, as the real client does once the server answers. */
    fun setValue(value: Any?, listener: CompletionListener?) {
        setValue(value)
        if (listener != null) Handler(Looper.getMainLooper()).post { listener.onComplete(null, this) }
    }

    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        update.forEach { (childPath, value) -> tree.write(path + FirebaseDatabase.splitPath(childPath), resolve(value, path + FirebaseDatabase.splitPath(childPath))) }
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    /** The in-memory tree never disconnects, so the queued operations never run. */
    fun onDisconnect(): OnDisconnect = OnDisconnect()

    override fun toString(): String = "memory://" + path.joinToString("/")

    private fun resolve(value: Any?, at: List<String>): Any? = when {
        value == ServerValue.TIMESTAMP -> System.currentTimeMillis()
        value is Map<*, *> && value[".sv"] is Map<*, *> ->
            ((tree.read(at) as? Number)?.toLong() ?: 0L) + ((value[".sv"] as Map<*, *>)["increment"] as Number).toLong()
        value is Map<*, *> -> value.mapValues { resolve(it.value, at + it.key.toString()) }
        else -> value
    }
}

class OnDisconnect internal constructor() {
    fun setValue(value: Any?): Task<Void> = Tasks.forResult(null)
    fun removeValue(): Task<Void> = Tasks.forResult(null)
    fun cancel(): Task<Void> = Tasks.forResult(null)
}

object ServerValue {
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")

    /** Adds [delta] to the number stored where it is written (none counts as 0). */
    @JvmStatic
    fun increment(delta: Long): Any = mapOf(".sv" to mapOf("increment" to delta))
}
