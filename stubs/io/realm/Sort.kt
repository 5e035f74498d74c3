// Stand-in for Realm (io.realm), which can't run on the JVM: part of a small in-memory object store.
package io.realm

enum class Sort {
    ASCENDING,
    DESCENDING
}
