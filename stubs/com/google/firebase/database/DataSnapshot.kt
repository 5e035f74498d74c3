// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): an immutable copy of one node.
package com.google.firebase.database

import com.google.gson.Gson

/**
 * Holds the node as raw nested maps and converts it on each read. Unlike the real client,
 * getValue(String) returns toString() of any value instead of throwing for a non-string, and other
 * classes go through Gson's field mapping rather than Firebase's own bean mapping.
 */
class DataSnapshot internal constructor(private val reference: DatabaseReference, private val data: Any?) {

    val key: String? get() = reference.key

    val ref: DatabaseReference get() = reference

    /** As the real client gives it: a node whose keys are the indexes 0..n (most of them present) reads as a List. */
    val value: Any? get() = exported(data)

    fun exists(): Boolean = data != null

    fun <T> getValue(type: Class<T>): T? {
        if (data == null) return null
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            String::class.java -> data.toString() as T
            java.lang.Long::class.java, Long::class.javaPrimitiveType -> (data as Number).toLong() as T
            java.lang.Integer::class.java, Int::class.javaPrimitiveType -> (data as Number).toInt() as T
            java.lang.Double::class.java, Double::class.javaPrimitiveType -> (data as Number).toDouble() as T
            java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> data as T
            else -> Gson().let { it.fromJson(it.toJson(exported(data)), type) }
        }
    }

    fun hasChildren(): Boolean = (data as? Map<*, *>)?.isNotEmpty() == true

    fun hasChild(path: String): Boolean = child(path).exists()

    val childrenCount: Long get() = ((data as? Map<*, *>)?.size ?: 0).toLong()

    fun child(path: String): DataSnapshot {
        val keys = FirebaseDatabase.splitPath(path)
        val value = keys.fold(data) { node, key -> (node as? Map<*, *>)?.get(key) }
        return DataSnapshot(reference.child(path), value)
    }

    val children: Iterable<DataSnapshot>
        get() = (data as? Map<*, *>)?.map { (key, value) -> DataSnapshot(reference.child(key.toString()), value) } ?: emptyList()

    private fun exported(node: Any?): Any? {
        if (node !is Map<*, *>) return node
        val indexes = node.keys.map { it.toString().toIntOrNull() ?: return exportedMap(node) }
        if (indexes.isEmpty() || indexes.any { it < 0 } || indexes.max() >= 2 * indexes.size) return exportedMap(node)
        val list = ArrayList<Any?>(arrayOfNulls<Any?>(indexes.max() + 1).asList())
        node.forEach { (key, child) -> list[key.toString().toInt()] = exported(child) }
        return list
    }

    private fun exportedMap(node: Map<*, *>): HashMap<String, Any?> =
        LinkedHashMap<String, Any?>().also { map -> node.forEach { (key, child) -> map[key.toString()] = exported(child) } }

    override fun toString(): String = "DataSnapshot { key = $key, value = $data }"
}
