// Stand-in for Firebase Realtime Database (not served on Maven Central): an in-memory JSON tree per
// FirebaseApp, with value and child listeners called on the main thread. Only the members the app calls.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp

class FirebaseDatabase private constructor(internal val tree: MemoryTree) {

    fun setPersistenceEnabled(enabled: Boolean) = Unit

    fun getReference(): DatabaseReference = DatabaseReference(tree, emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(tree, splitPath(path))

    /** The connection state lives at ".info/connected", as in the real client; in memory it is connected until goOffline. */
    fun goOnline() = tree.write(CONNECTED, true)

    fun goOffline() = tree.write(CONNECTED, false)

    companion object {
        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseDatabase>() // one per app instance, as each start makes a new one

        @JvmStatic
        fun getInstance(): FirebaseDatabase = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseDatabase =
            instances.getOrPut(app) { FirebaseDatabase(MemoryTree()).apply { goOnline() } }

        internal fun splitPath(path: String): List<String> = path.split("/").filter { it.isNotEmpty() }

        private val CONNECTED = listOf(".info", "connected")
    }
}

/** The data of one database: nested maps of String keys, and the listeners on its paths. */
internal class MemoryTree {
    val root = LinkedHashMap<String, Any?>()
    val listeners = mutableListOf<Registration>()
    private val main = Handler(Looper.getMainLooper())
    private var pushCount = 0L

    class Registration(val query: Query, val value: ValueEventListener?, val child: ChildEventListener?, val once: Boolean) {
        var last: DataSnapshot? = null
    }

    /** A copy of the node at [path]: a snapshot keeps the data as it was when it was taken. */
    @Synchronized
    fun read(path: List<String>): Any? = normalize(path.fold(root as Any?) { node, key -> (node as? Map<*, *>)?.get(key) })

    @Synchronized
    fun write(path: List<String>, value: Any?) {
        val normalized = normalize(value)
        if (path.isEmpty()) {
            root.clear()
            (normalized as? Map<*, *>)?.forEach { (k, v) -> root[k.toString()] = v }
        } else {
            var node: MutableMap<String, Any?> = root
            for (key in path.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                node = (node[key] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { node[key] = it }
            }
            if (normalized == null) node.remove(path.last()) else node[path.last()] = normalized
        }
        prune(root)
        listeners.toList().forEach { dispatch(it) }
    }

    @Synchronized
    fun nextPushKey(): String = "-M%012d".format(System.currentTimeMillis() * 1000 + pushCount++)

    fun register(registration: Registration) {
        synchronized(this) { listeners.add(registration) }
        dispatch(registration)
    }

    @Synchronized
    fun unregister(query: Query?, listener: Any) {
        listeners.removeAll { (it.value === listener || it.child === listener) && (query == null || it.query.path == query.path) }
    }

    private fun dispatch(registration: Registration) {
        val snapshot = registration.query.snapshot()
        main.post {
            if (!synchronized(this) { listeners.contains(registration) }) return@post
            val previous = registration.last
            registration.last = snapshot
            registration.value?.let {
                if (previous == null || previous.value != snapshot.value) {
                    if (registration.once) unregister(null, it)
                    it.onDataChange(snapshot)
                }
            }
            registration.child?.let { listener ->
                val before = previous?.children?.associateBy { it.key } ?: emptyMap()
                val after = snapshot.children.associateBy { it.key }
                var previousKey: String? = null
                for ((key, child) in after) {
                    val old = before[key]
                    if (old == null) listener.onChildAdded(child, previousKey)
                    else if (old.value != child.value) listener.onChildChanged(child, previousKey)
                    previousKey = key
                }
                before.filterKeys { it !in after }.values.forEach { listener.onChildRemoved(it) }
            }
        }
    }

    private fun prune(node: MutableMap<String, Any?>) {
        val iterator = node.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            @Suppress("UNCHECKED_CAST")
            (entry.value as? MutableMap<String, Any?>)?.let { prune(it); if (it.isEmpty()) iterator.remove() }
        }
    }

    companion object {
        /** JSON-like values only: maps, lists (kept as maps keyed "0", "1", ...), numbers as Long or Double. */
        fun normalize(value: Any?): Any? = when (value) {
            null -> null
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { map ->
                value.forEach { (k, v) -> normalize(v)?.let { map[k.toString()] = it } }
            }
            is List<*> -> normalize(value.withIndex().associate { it.index.toString() to it.value })
            is Int, is Long, is Short, is Byte -> (value as Number).toLong()
            is Float, is Double -> (value as Number).toDouble().let { if (it % 1.0 == 0.0) it.toLong() else it }
            is String, is Boolean -> value
            is Enum<*> -> value.name
            else -> normalize(com.google.gson.Gson().let { gson -> gson.fromJson(gson.toJson(value), Map::class.java) })
        }
    }
}
