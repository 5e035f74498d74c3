// Stand-in for Realm (io.realm), which can't run on the JVM: names the in-memory store a Realm opens.
package io.realm

/**
 * Realms with the same name share one in-memory store. The store always starts empty at
 * schemaVersion, so the migration is kept but never has to run.
 */
class RealmConfiguration private constructor(
    val realmFileName: String,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {
    val path: String get() = realmFileName

    class Builder {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(version: Long) = apply { schemaVersion = version }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun build() = RealmConfiguration(name, schemaVersion, migration)
    }
}
