/*
 * Runs DeleteWordsFirstInTransaction's function inside a newly opened transaction, then sets
 * result to Unit so the owner's requireNotNull check passes.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref

class DeleteWordsFirstExecute(
    @JvmField val result: Ref.ObjectRef<Any?>,
    @JvmField val owner: DeleteWordsFirstInTransaction,
    @JvmField val realm: Realm
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        owner.function.invoke(realm)
        result.element = Unit
    }
}
