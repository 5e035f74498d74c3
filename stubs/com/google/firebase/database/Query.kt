// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): a path of the in-memory tree
// with its ordering and limits.
package com.google.firebase.database

/**
 * Each ordering, limit or filter call returns a new Query, and snapshot() sorts, filters and
 * limits the node again on every read. Unlike the real client, which throws on such calls, a
 * second orderBy call replaces the first, limitToFirst and limitToLast can both be set (the first
 * limit is applied, then the last), and equalTo can be combined with startAt or endAt.
 */
open class Query internal constructor(
    internal val tree: MemoryTree,
    internal val path: List<String>,
    private val orderBy: Order = Order.Key,
    private val limitFirst: Int? = null,
    private val limitLast: Int? = null,
    private val equal: Any? = null,
    private val start: Any? = null,
    private val end: Any? = null
) {
    internal sealed class Order {
        object Key : Order()
        object Value : Order()
        data class Child(val name: String) : Order()
    }

    private fun copy(
        orderBy: Order = this.orderBy, limitFirst: Int? = this.limitFirst, limitLast: Int? = this.limitLast,
        equal: Any? = this.equal, start: Any? = this.start, end: Any? = this.end
    ) = Query(tree, path, orderBy, limitFirst, limitLast, equal, start, end)

    fun orderByKey(): Query = copy(orderBy = Order.Key)
    fun orderByValue(): Query = copy(orderBy = Order.Value)
    fun orderByChild(child: String): Query = copy(orderBy = Order.Child(child))
    fun limitToFirst(limit: Int): Query = copy(limitFirst = limit)
    fun limitToLast(limit: Int): Query = copy(limitLast = limit)
    fun equalTo(value: String?): Query = copy(equal = value)
    fun equalTo(value: Double): Query = copy(equal = value)
    fun equalTo(value: Boolean): Query = copy(equal = value)
    fun startAt(value: String?): Query = copy(start = value)
    fun startAt(value: Double): Query = copy(start = value)
    fun endAt(value: String?): Query = copy(end = value)
    fun endAt(value: Double): Query = copy(end = value)

    open val ref: DatabaseReference get() = DatabaseReference(tree, path)

    fun keepSynced(keepSynced: Boolean) = Unit

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        tree.register(MemoryTree.Registration(this, listener, null, false))
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        tree.register(MemoryTree.Registration(this, listener, null, true))
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        tree.register(MemoryTree.Registration(this, null, listener, false))
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = tree.unregister(this, listener)

    fun removeEventListener(listener: ChildEventListener) = tree.unregister(this, listener)

    internal fun snapshot(): DataSnapshot {
        val raw = tree.read(path)
        val value = if (raw is Map<*, *>) {
            var entries = raw.entries.map { it.key.toString() to it.value }
            fun sortValue(entry: Pair<String, Any?>): Any? = when (val order = orderBy) {
                Order.Key -> entry.first.toIntOrNull() ?: entry.first
                Order.Value -> entry.second
                is Order.Child -> (entry.second as? Map<*, *>)?.get(order.name)
            }
            // Keys that are whole numbers sort first and by number, as the real database does.
            entries = entries.sortedWith(compareBy<Pair<String, Any?>>({ rank(sortValue(it)) }, { comparable(sortValue(it)) }, { it.first }))
            if (equal != null) entries = entries.filter { same(sortValue(it), equal) }
            if (start != null) entries = entries.filter { compare(sortValue(it), start) >= 0 }
            if (end != null) entries = entries.filter { compare(sortValue(it), end) <= 0 }
            limitFirst?.let { entries = entries.take(it) }
            limitLast?.let { entries = entries.takeLast(it) }
            LinkedHashMap<String, Any?>().apply { entries.forEach { put(it.first, it.second) } }
        } else raw
        return DataSnapshot(ref, value)
    }

    private fun rank(value: Any?): Int = when (value) {
        null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; else -> 4
    }

    private fun comparable(value: Any?): Comparable<*>? = when (value) {
        is Number -> value.toDouble(); is String -> value; is Boolean -> value; else -> null
    }

    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    private fun compare(a: Any?, b: Any?): Int = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        else -> rank(a) - rank(b)
    }
}
