// Stand-in for Realm (io.realm), which can't run on the JVM: the in-memory object store behind a Realm.
package io.realm

import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.IdentityHashMap

/**
 * Tables of objects by class. Writes happen inside a transaction, which one thread holds at a
 * time; each commit raises [version] and tells the live results.
 */
class RealmStore(val name: String) {

    private val tables = LinkedHashMap<Class<*>, MutableList<Any>>()
    private val managed = IdentityHashMap<Any, Boolean>()

    @Volatile
    var transactionThread: Thread? = null

    @Volatile
    var version = 0L
        private set

    val changes: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)

    fun checkWritable() {
        check(transactionThread === Thread.currentThread()) {
            "Changing Realm data can only be done from inside a transaction."
        }
    }

    fun contains(obj: Any): Boolean = synchronized(this) { managed.containsKey(obj) }

    @Suppress("UNCHECKED_CAST")
    fun <E> all(clazz: Class<E>): List<E> = synchronized(this) {
        tables.entries.filter { clazz.isAssignableFrom(it.key) }.flatMap { it.value } as List<E>
    }

    fun remove(obj: Any) = synchronized(this) {
        tables[obj.javaClass]?.removeAll { it === obj }
        managed.remove(obj)
        // links to a deleted object are dropped, as a database does
        tables.values.forEach { rows -> rows.forEach { unlink(it, obj) } }
    }

    fun clear(clazz: Class<*>) = synchronized(this) { all(clazz).toList().forEach { remove(it!!) } }

    private fun unlink(holder: Any, target: Any) {
        for (field in fieldsOf(holder.javaClass)) {
            val value = field.get(holder)
            when {
                value === target -> field.set(holder, null)
                value is RealmList<*> -> value.removeAll { it === target }
            }
        }
    }

    private fun add(obj: Any) {
        tables.getOrPut(obj.javaClass) { ArrayList() }.add(obj)
        managed[obj] = true
        (obj as? RealmObject)?.realmStore = this
        // a stored object's links to it are live from the start, not only from the next commit
        linkingFieldsOf(obj.javaClass).forEach { field -> field.set(obj, RealmResults<Any>(null) { backlinks(obj, field) }) }
    }

    /**
     * Stores [obj] and what it links to: an object with the primary key of a stored one updates
     * that one in place. Returns the stored instance.
     */
    fun <E : Any> upsert(obj: E, seen: IdentityHashMap<Any, Any>): E = synchronized(this) {
        if (managed.containsKey(obj)) return obj
        @Suppress("UNCHECKED_CAST")
        seen[obj]?.let { return it as E }
        val key = primaryKeyOf(obj.javaClass)
        val existing = key?.let { field ->
            val value = field.get(obj)
            tables[obj.javaClass]?.firstOrNull { valuesEqual(field.get(it), value) }
        }
        @Suppress("UNCHECKED_CAST")
        val target = (existing ?: newInstance(obj.javaClass)) as E
        seen[obj] = target
        for (field in fieldsOf(obj.javaClass)) {
            field.set(target, storedValue(field.get(obj), seen))
        }
        if (existing == null) add(target)
        target
    }

    private fun storedValue(value: Any?, seen: IdentityHashMap<Any, Any>): Any? = when (value) {
        is RealmModel -> upsert(value, seen)
        is RealmList<*> -> RealmList<Any?>().also { list -> value.forEach { list.add(storedValue(it, seen)) } }
        else -> value
    }

    fun <E : Any> createObject(clazz: Class<E>, primaryKeyValue: Any?): E = synchronized(this) {
        val obj = newInstance(clazz)
        primaryKeyOf(clazz)?.let { field ->
            check(tables[clazz]?.none { valuesEqual(field.get(it), primaryKeyValue) } ?: true) {
                "Primary key value already exists: $primaryKeyValue"
            }
            field.set(obj, convert(primaryKeyValue, field.type))
        }
        add(obj)
        obj
    }

    /**
     * An unmanaged copy; links deeper than [maxDepth] are left empty.
     */
    fun <E : Any> copyOut(obj: E, maxDepth: Int, seen: IdentityHashMap<Any, Any>): E {
        @Suppress("UNCHECKED_CAST")
        seen[obj]?.let { return it as E }
        val copy = newInstance(obj.javaClass)
        seen[obj] = copy
        for (field in fieldsOf(obj.javaClass)) {
            field.set(copy, when (val value = field.get(obj)) {
                is RealmModel -> if (maxDepth > 0) copyOut(value, maxDepth - 1, seen) else null
                is RealmList<*> -> RealmList<Any?>().also { list ->
                    if (maxDepth > 0 || value.none { it is RealmModel }) {
                        value.forEach { list.add(if (it is RealmModel) copyOut(it, maxDepth - 1, seen) else it) }
                    }
                }
                else -> value
            })
        }
        return copy
    }

    /**
     * What a transaction may change: the tables and every stored object's fields.
     */
    class Snapshot(
        val tables: Map<Class<*>, List<Any>>,
        val values: Map<Any, List<Pair<Field, Any?>>>
    )

    fun snapshot(): Snapshot = synchronized(this) {
        val values = IdentityHashMap<Any, List<Pair<Field, Any?>>>()
        tables.values.flatten().forEach { obj ->
            values[obj] = fieldsOf(obj.javaClass).map { field ->
                field to field.get(obj).let { if (it is RealmList<*>) ArrayList(it) else it }
            }
        }
        Snapshot(tables.mapValues { ArrayList(it.value) }, values)
    }

    /**
     * Puts back what a failed transaction changed, in the same objects.
     */
    @Suppress("UNCHECKED_CAST")
    fun restore(snapshot: Snapshot) = synchronized(this) {
        tables.values.flatten().filter { it !in snapshot.values.keys }.forEach { obj ->
            managed.remove(obj)
            (obj as? RealmObject)?.realmStore = null
        }
        tables.clear()
        snapshot.tables.forEach { (clazz, rows) -> tables[clazz] = ArrayList(rows) }
        snapshot.values.forEach { (obj, fields) ->
            managed[obj] = true
            (obj as? RealmObject)?.realmStore = this
            fields.forEach { (field, value) ->
                val current = field.get(obj)
                if (current is RealmList<*> && value is List<*>) {
                    (current as RealmList<Any?>).apply { clear(); addAll(value) }
                } else {
                    field.set(obj, value)
                }
            }
        }
    }

    /**
     * Every committed change: fills the linking-objects fields anew and tells the observers.
     */
    fun commit() {
        synchronized(this) {
            version++
            tables.values.flatten().forEach { obj ->
                linkingFieldsOf(obj.javaClass).forEach { field ->
                    val live = RealmResults<Any>(null) { backlinks(obj, field) }
                    field.set(obj, live)
                }
            }
        }
        // Observers hear of the change at once, on the committing thread, where Realm delivers
        // change notifications later on the looper of each listening thread.
        changes.onNext(version)
    }

    fun backlinks(obj: Any, linkingField: Field): List<Any> {
        val sourceField = linkingField.getAnnotation(LinkingObjects::class.java).value
        val sourceClass = (linkingField.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
        return all(sourceClass).filter { holder ->
            when (val value = fieldNamed(holder!!.javaClass, sourceField)?.get(holder)) {
                is Collection<*> -> value.any { it === obj }
                else -> value === obj
            }
        }.map { it!! }
    }

    companion object {
        private val fieldsCache = HashMap<Class<*>, List<Field>>()
        private val stores = HashMap<String, RealmStore>()

        /**
         * Every Realm of one name, on any thread, gets this one store and the very same objects;
         * Realm confines an instance and its objects to the thread that opened it and throws on
         * use from another.
         */
        fun named(name: String): RealmStore = synchronized(stores) { stores.getOrPut(name) { RealmStore(name) } }

        /** Drops every store, as a fresh install of the app has no Realm files (the start tests' application). */
        fun dropAll() = synchronized(stores) { stores.clear() }

        /** The stored fields of a class: all its instance fields below RealmObject, links to it aside. */
        fun fieldsOf(clazz: Class<*>): List<Field> = synchronized(fieldsCache) {
            fieldsCache.getOrPut(clazz) {
                generateSequence(clazz) { it.superclass }
                    .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                    .flatMap { it.declaredFields.asSequence() }
                    .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                    .filter { !it.isAnnotationPresent(LinkingObjects::class.java) }
                    .onEach { it.isAccessible = true }
                    .toList()
            }
        }

        fun linkingFieldsOf(clazz: Class<*>): List<Field> =
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(LinkingObjects::class.java) }
                .onEach { it.isAccessible = true }
                .toList()

        fun fieldNamed(clazz: Class<*>, name: String): Field? =
            fieldsOf(clazz).firstOrNull { it.name == name }
                ?: linkingFieldsOf(clazz).firstOrNull { it.name == name }

        fun primaryKeyOf(clazz: Class<*>): Field? =
            fieldsOf(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        fun <E> newInstance(clazz: Class<E>): E =
            clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

        fun convert(value: Any?, type: Class<*>): Any? = when {
            value !is Number -> value
            type == Long::class.javaPrimitiveType || type == java.lang.Long::class.java -> value.toLong()
            type == Int::class.javaPrimitiveType || type == java.lang.Integer::class.java -> value.toInt()
            else -> value
        }

        fun valuesEqual(a: Any?, b: Any?): Boolean = when {
            a is Number && b is Number ->
                if (a is Double || a is Float || b is Double || b is Float) a.toDouble() == b.toDouble()
                else a.toLong() == b.toLong()
            a is Enum<*> && b is String -> a.name == b
            else -> a == b
        }

        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any?, b: Any?): Int = when {
            a == null && b == null -> 0
            a == null -> -1
            b == null -> 1
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            else -> (a as Comparable<Any>).compareTo(b)
        }
    }
}
