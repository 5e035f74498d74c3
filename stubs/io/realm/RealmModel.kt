// Stand-in for Realm (io.realm), which can't run on the JVM: part of a small in-memory object store.
package io.realm

/**
 * Marks a class whose objects the store keeps.
 */
interface RealmModel
