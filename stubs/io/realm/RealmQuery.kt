// Stand-in for Realm (io.realm), which can't run on the JVM: a query over an in-memory object store.
package io.realm

import io.realm.annotations.LinkingObjects

/**
 * Conditions are ANDed; or() starts another group of ANDed conditions, and not() negates the
 * next one. A field path such as "links.id" follows links, and a condition holds when any value
 * reached along it matches.
 */
class RealmQuery<E>(
    private val realm: Realm,
    private val clazz: Class<E>,
    private val base: (() -> List<E>)?
) {
    // The query's groups, then one more for each beginGroup() still open.
    private val frames = mutableListOf(mutableListOf(mutableListOf<(Any) -> Boolean>()))
    private val groups get() = frames.last()
    private val descriptions = mutableListOf<String>()
    private var negateNext = false
    private val sorts = mutableListOf<Pair<String, Sort>>()
    private var limit = Long.MAX_VALUE

    val typeQueried: String get() = clazz.simpleName

    val description: String get() = descriptions.joinToString(" ")

    val isValid: Boolean get() = !realm.isClosed()

    private fun condition(text: String, test: (List<Any?>) -> Boolean, field: String): RealmQuery<E> {
        val negate = negateNext
        negateNext = false
        descriptions += (if (negate) "NOT " else "") + text
        // Fields are looked up only when the query runs, so an unknown name throws then, in
        // valuesAt; Realm throws as the condition is added.
        groups.last() += { obj -> test(valuesAt(obj, field)) != negate }
        return this
    }

    private fun valuesAt(obj: Any, path: String): List<Any?> {
        var current: List<Any?> = listOf(obj)
        for (name in path.split('.')) {
            current = current.filterNotNull().flatMap { holder ->
                val field = RealmStore.fieldNamed(holder.javaClass, name)
                    ?: throw IllegalArgumentException("Invalid field name: '$name' in ${holder.javaClass.simpleName}")
                val value = if (field.isAnnotationPresent(LinkingObjects::class.java)) {
                    realm.store.backlinks(holder, field)
                } else {
                    field.get(holder)
                }
                if (value is Collection<*> && name != path.substringAfterLast('.')) value.toList() else listOf(value)
            }
        }
        return current
    }

    fun equalTo(field: String, value: Any?) =
        condition("$field == $value", { values -> values.any { RealmStore.valuesEqual(it, value) } }, field)

    fun notEqualTo(field: String, value: Any?) =
        condition("$field != $value", { values -> values.any { !RealmStore.valuesEqual(it, value) } }, field)

    /**
     * An empty array here just matches no rows, where Realm rejects it with
     * IllegalArgumentException.
     */
    fun `in`(field: String, values: Array<out Any?>) =
        condition("$field IN ${values.toList()}", { found -> found.any { v -> values.any { RealmStore.valuesEqual(v, it) } } }, field)

    fun greaterThan(field: String, value: Any) =
        condition("$field > $value", { values -> values.any { it != null && RealmStore.compare(it, value) > 0 } }, field)

    fun greaterThanOrEqualTo(field: String, value: Any) =
        condition("$field >= $value", { values -> values.any { it != null && RealmStore.compare(it, value) >= 0 } }, field)

    fun lessThan(field: String, value: Any) =
        condition("$field < $value", { values -> values.any { it != null && RealmStore.compare(it, value) < 0 } }, field)

    fun lessThanOrEqualTo(field: String, value: Any) =
        condition("$field <= $value", { values -> values.any { it != null && RealmStore.compare(it, value) <= 0 } }, field)

    fun isNull(field: String) = condition("$field == null", { values -> values.any { it == null } }, field)

    fun isNotNull(field: String) = condition("$field != null", { values -> values.any { it != null } }, field)

    fun isEmpty(field: String) = condition("$field is empty", { values -> values.any { isEmptyValue(it) } }, field)

    fun isNotEmpty(field: String) = condition("$field is not empty", { values -> values.any { it != null && !isEmptyValue(it) } }, field)

    private fun isEmptyValue(value: Any?): Boolean = when (value) {
        null -> true
        is Collection<*> -> value.isEmpty()
        is String -> value.isEmpty()
        else -> false
    }

    fun or(): RealmQuery<E> {
        descriptions += "OR"
        groups += mutableListOf<(Any) -> Boolean>()
        return this
    }

    fun beginGroup(): RealmQuery<E> {
        descriptions += "("
        frames += mutableListOf(mutableListOf<(Any) -> Boolean>())
        return this
    }

    /** Closes the group: it holds as one condition when any of its ORed groups holds. */
    fun endGroup(): RealmQuery<E> {
        descriptions += ")"
        val closed = frames.removeAt(frames.lastIndex)
        groups.last() += { obj -> closed.any { group -> group.all { it(obj) } } }
        return this
    }

    fun not(): RealmQuery<E> {
        negateNext = true
        return this
    }

    fun sort(field: String): RealmQuery<E> = sort(field, Sort.ASCENDING)

    fun sort(field: String, sortOrder: Sort): RealmQuery<E> {
        sorts += field to sortOrder
        return this
    }

    fun sort(fields: Array<String>, sortOrders: Array<Sort>): RealmQuery<E> {
        sorts += fields.zip(sortOrders)
        return this
    }

    fun limit(limit: Long): RealmQuery<E> {
        this.limit = limit
        return this
    }

    private fun run(): List<E> {
        val rows = base?.invoke() ?: realm.store.all(clazz)
        val matching = rows.filter { obj -> frames.first().any { group -> group.all { it(obj as Any) } } }
        val sorted = if (sorts.isEmpty()) matching else matching.sortedWith { a, b ->
            sorts.asSequence().map { (field, order) ->
                val result = RealmStore.compare(valuesAt(a as Any, field).firstOrNull(), valuesAt(b as Any, field).firstOrNull())
                if (order == Sort.DESCENDING) -result else result
            }.firstOrNull { it != 0 } ?: 0
        }
        return sorted.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt())
    }

    fun findAll(): RealmResults<E> = RealmResults(realm) { synchronized(realm.store) { run() } }

    /**
     * Runs at once, as findAll does, so the results are loaded on return; Realm loads async
     * results in the background and reports them later through change listeners.
     */
    fun findAllAsync(): RealmResults<E> = findAll()

    fun findFirst(): E? = synchronized(realm.store) { run().firstOrNull() }

    fun count(): Long = synchronized(realm.store) { run().size.toLong() }

    private fun numbers(field: String): List<Number> =
        synchronized(realm.store) { run().flatMap { valuesAt(it as Any, field) }.filterIsInstance<Number>() }

    fun max(field: String): Number? = numbers(field).maxByOrNull { it.toDouble() }

    fun min(field: String): Number? = numbers(field).minByOrNull { it.toDouble() }

    fun sum(field: String): Number {
        val values = numbers(field)
        return if (values.any { it is Double || it is Float }) values.sumOf { it.toDouble() } else values.sumOf { it.toLong() }
    }
}
