// Stand-in for Realm (io.realm), which can't run on the JVM: base class of the objects an in-memory store keeps.
package io.realm

/**
 * An object is managed once the store holds it: queries hand out the stored instance, and its
 * changes are the store's. copyFromRealm gives unmanaged copies.
 */
abstract class RealmObject : RealmModel {

    @Transient
    var realmStore: RealmStore? = null

    val isManaged: Boolean get() = realmStore != null

    /**
     * The Realm that holds this object, or null while it is unmanaged.
     */
    val realm: Realm? get() = realmStore?.let { Realm.of(it) }

    val isValid: Boolean get() = realmStore?.contains(this) ?: true

    fun deleteFromRealm() {
        val store = checkNotNull(realmStore) { "This object is not managed by a Realm" }
        store.checkWritable()
        store.remove(this)
    }
}
