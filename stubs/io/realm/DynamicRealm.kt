// Stand-in for Realm's migration API (io.realm.DynamicRealm and friends). The in-memory object store
// always starts empty at the current schema version, so no migration ever runs against it: these
// classes give the app's RealmMigration its types, keep a schema of names and hold no rows.
package io.realm

import java.util.Date

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

enum class FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}

class DynamicRealm(val path: String) {
    val schema = RealmSchema()

    fun where(className: String): DynamicRealmQuery = DynamicRealmQuery(className)
}

class DynamicRealmQuery(val className: String) {
    /**
     * Conditions are ignored and every query finds nothing, where a DynamicRealm returns the
     * matching rows of its file.
     */
    fun equalTo(field: String, value: Any?): DynamicRealmQuery = this
    fun findAll(): List<DynamicRealmObject> = emptyList()
    fun findFirst(): DynamicRealmObject? = null
}

class DynamicRealmObject(private val values: MutableMap<String, Any?> = HashMap()) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(field: String): T? = values[field] as T?
    fun getLong(field: String): Long = (values[field] as Number).toLong()
    fun getInt(field: String): Int = (values[field] as Number).toInt()
    fun <E> getList(field: String, type: Class<E>): RealmList<E> = get(field) ?: RealmList()
    fun getList(field: String): RealmList<DynamicRealmObject> = get(field) ?: RealmList()
    fun setList(field: String, list: RealmList<*>) { values[field] = list }
    fun setDate(field: String, value: Date?) { values[field] = value }
    fun setString(field: String, value: String?) { values[field] = value }
}

class RealmSchema {
    private val classes = HashMap<String, RealmObjectSchema>()

    fun get(className: String): RealmObjectSchema? = classes[className]
    fun create(className: String): RealmObjectSchema = RealmObjectSchema(className).also { classes[className] = it }
    fun remove(className: String) { classes.remove(className) }
}

class RealmObjectSchema(val className: String) {
    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    private val fields = LinkedHashMap<String, Set<FieldAttribute>>()

    fun addField(name: String, type: Class<*>, vararg attributes: FieldAttribute) = apply { fields[name] = attributes.toSet() }
    fun addRealmListField(name: String, type: Class<*>) = apply { fields[name] = emptySet() }
    fun addRealmListField(name: String, schema: RealmObjectSchema) = apply { fields[name] = emptySet() }
    fun removeField(name: String) = apply { fields.remove(name) }
    fun renameField(from: String, to: String) = apply { fields.remove(from)?.let { fields[to] = it } }
    fun setRequired(name: String, required: Boolean) = apply {
        fields[name] = (fields[name] ?: emptySet()).let { if (required) it + FieldAttribute.REQUIRED else it - FieldAttribute.REQUIRED }
    }
    /**
     * The function is never called, where Realm calls it once for each object of the class.
     */
    fun transform(function: Function) = this
}
