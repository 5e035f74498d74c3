// Stand-in for Realm (io.realm), which can't run on the JVM: the exception a schema migration throws.
package io.realm.exceptions

class RealmMigrationNeededException(val canonicalRealmPath: String, message: String) : RuntimeException(message)
