// Stand-in for Realm (io.realm), which can't run on the JVM: a handle on an in-memory object store.
// Written in Java, as the library is, so that Kotlin callers may say both realm.isInTransaction and
// realm.isInTransaction().
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the store its configuration names. Reads see the stored objects; writes go through
 * executeTransaction, one thread at a time, and no nested transaction is allowed. A transaction
 * that throws is rolled back and its error passed on.
 */
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private final RealmStore store;
    private final RealmConfiguration configuration;
    private volatile boolean closed = false;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call makes a new handle on the shared store; Realm hands one thread the same cached
        // instance and counts its opens against its closes.
        return new Realm(RealmStore.Companion.named(configuration.getRealmFileName()), configuration);
    }

    static Realm of(RealmStore store) {
        return new Realm(store, new RealmConfiguration.Builder().name(store.getName()).build());
    }

    public RealmStore getStore() {
        return store;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return store.getTransactionThread() == Thread.currentThread();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    public void executeTransaction(Transaction transaction) {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (store) {
            RealmStore.Snapshot before = store.snapshot();
            store.setTransactionThread(Thread.currentThread());
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error error) {
                store.restore(before);
                throw error;
            } finally {
                store.setTransactionThread(null);
            }
        }
        store.commit();
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkWritable();
        // An object of a class with no @PrimaryKey field is stored as a new object here; Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        return store.upsert(object, new java.util.IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealmOrUpdate(object));
        }
        return result;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        store.checkWritable();
        return store.createObject(clazz, primaryKeyValue);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        return store.copyOut(object, maxDepth, new java.util.IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyFromRealm(object, maxDepth));
        }
        return result;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkWritable();
        store.clear(clazz);
    }

    public void deleteAll() {
        store.checkWritable();
        store.clear(RealmModel.class);
    }

    @Override
    public void close() {
        // Only the flag is set, and queries, reads and transactions through this handle go on
        // working, where a closed Realm throws IllegalStateException.
        closed = true;
    }
}
