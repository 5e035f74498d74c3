// Stand-in for Realm (io.realm), which can't run on the JVM: a handle on an in-memory object store.
package io.realm

import java.io.Closeable

/**
 * Opens the store its configuration names. Reads see the stored objects; writes go through
 * executeTransaction, one thread at a time, and no nested transaction is allowed.
 */
class Realm private constructor(internal val store: RealmStore, val configuration: RealmConfiguration) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    @Volatile
    var isClosed = false
        private set

    val path: String get() = configuration.path

    val isInTransaction: Boolean get() = store.transactionThread === Thread.currentThread()

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz, null)

    /**
     * Runs [transaction] as this thread's write; the changes are announced once it returns.
     * A failing transaction is not rolled back: what it changed stays.
     */
    fun executeTransaction(transaction: Transaction) {
        check(!isInTransaction) { "The Realm is already in a write transaction" }
        synchronized(store) {
            store.transactionThread = Thread.currentThread()
            try {
                transaction.execute(this)
            } finally {
                store.transactionThread = null
            }
        }
        store.commit()
    }

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        store.checkWritable()
        return store.upsert(obj)
    }

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = objects.map { copyToRealmOrUpdate(it) }

    fun insertOrUpdate(obj: RealmModel) {
        copyToRealmOrUpdate(obj)
    }

    fun insertOrUpdate(objects: Collection<RealmModel>) {
        objects.forEach { insertOrUpdate(it) }
    }

    fun <E : RealmModel> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        store.checkWritable()
        return store.createObject(clazz, primaryKeyValue)
    }

    fun <E : RealmModel> copyFromRealm(obj: E): E = copyFromRealm(obj, Int.MAX_VALUE)

    fun <E : RealmModel> copyFromRealm(obj: E, maxDepth: Int): E = store.copyOut(obj, maxDepth)

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = copyFromRealm(objects, Int.MAX_VALUE)

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>, maxDepth: Int): List<E> =
        objects.map { store.copyOut(it, maxDepth) }

    fun delete(clazz: Class<out RealmModel>) {
        store.checkWritable()
        store.clear(clazz)
    }

    fun deleteAll() {
        store.checkWritable()
        store.clear(RealmModel::class.java)
    }

    override fun close() {
        isClosed = true
    }

    companion object {
        fun getInstance(configuration: RealmConfiguration): Realm =
            Realm(RealmStore.named(configuration.realmFileName), configuration)

        internal fun of(store: RealmStore): Realm =
            Realm(store, RealmConfiguration.Builder().name(store.name).build())
    }
}
