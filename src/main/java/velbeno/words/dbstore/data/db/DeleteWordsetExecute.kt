/*
 * Is the transaction body used by DeleteWordsetInTransaction when no transaction is open. It
 * deletes the wordset's info records, then removes redundant words, and finally sets result so the
 * owner's requireNotNull check passes.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.domain.ext.deleteRedundantWords

class DeleteWordsetExecute(
    @JvmField val result: Ref.ObjectRef<Any?>,
    @JvmField val owner: DeleteWordsetInTransaction,
    @JvmField val realm: Realm
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        val wordset = realm.findWordsetInfoQuery(owner.wordsetId).findAll()
        wordset.deleteAllFromRealm()
        realm.deleteRedundantWords()
        result.element = Unit
    }
}
