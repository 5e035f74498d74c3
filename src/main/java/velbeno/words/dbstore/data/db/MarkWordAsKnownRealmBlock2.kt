/*
 * Works as the same nested-or-new transaction wrapper, paired with MarkWordAsKnownTransaction2. It
 * returns Unit once the function has run.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Runs [function] inside a Realm transaction, opening one only if none is active.
 */
class MarkWordAsKnownRealmBlock2(val function: (realm: Realm) -> Unit) : (Realm) -> Any? {
    override fun invoke(realm: Realm): Any? {
        val result = Ref.ObjectRef<Any?>()
        result.element = null
        // Realm does not allow a nested executeTransaction, so inside an open transaction the
        // function is called directly.
        if (realm.isInTransaction()) {
            function(realm)
            result.element = Unit
        } else {
            val transaction: io.realm.Realm.Transaction = MarkWordAsKnownTransaction2(result, this, realm)
            realm.executeTransaction(transaction)
        }

        // A null element means the transaction callback did not complete, and this raises
        // IllegalArgumentException.
        return result.element ?: throw IllegalArgumentException("Required value was null.")
    }

}
