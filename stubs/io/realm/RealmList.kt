// Stand-in for Realm (io.realm), which can't run on the JVM: a list field of a stored object.
package io.realm

/**
 * A plain list; the store copies its elements in and out with the object that holds it.
 */
open class RealmList<E>(vararg items: E) : ArrayList<E>(items.asList()) {

    /**
     * A query over this list's elements (those the store holds, when it holds them).
     */
    @Suppress("UNCHECKED_CAST")
    fun where(): RealmQuery<E> {
        val store = firstNotNullOfOrNull { (it as? RealmObject)?.realmStore } ?: RealmStore.named("")
        return RealmQuery(Realm.of(store), Any::class.java as Class<E>) { toList() }
    }
}
