// Stand-in for Realm (io.realm), which can't run on the JVM: the live result of a query on an in-memory store.
package io.realm

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Reads its rows anew after each committed change; an iteration walks a snapshot.
 */
class RealmResults<E>(
    private val realm: Realm?,
    private val rows: () -> List<E>
) : AbstractList<E>() {

    private var snapshot: List<E>? = null
    private var snapshotVersion = -1L

    private fun current(): List<E> {
        val version = realm?.store?.version ?: 0L
        val cached = snapshot
        if (cached != null && (realm == null || snapshotVersion == version)) return cached
        return rows().also {
            snapshot = it
            snapshotVersion = version
        }
    }

    override val size: Int get() = current().size

    override fun get(index: Int): E = current()[index]

    override fun iterator(): Iterator<E> = current().toList().iterator()

    val isLoaded: Boolean get() = true

    val isValid: Boolean get() = realm?.isClosed() != true

    fun deleteAllFromRealm(): Boolean {
        val store = realm?.store ?: return false
        store.checkWritable()
        val items = current().toList()
        items.forEach { store.remove(it!!) }
        return items.isNotEmpty()
    }

    /**
     * Emits these results now and after each committed change.
     */
    fun asFlowable(): Flowable<RealmResults<E>> {
        val store = realm?.store ?: return Flowable.just(this)
        return store.changes.toFlowable(BackpressureStrategy.LATEST).map { this }
    }
}
