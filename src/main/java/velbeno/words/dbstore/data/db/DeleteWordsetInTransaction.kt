package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.domain.ext.deleteRedundantWords

/**
 * Deletes the wordset and its no longer referenced words, inside the current
 * transaction or a new one if none is active.
 */
class DeleteWordsetInTransaction(
    @JvmField val wordsetId: Int
) : (Realm) -> Unit {
    override fun invoke(it: Realm): Unit {
        val result = Ref.ObjectRef<Any?>().apply { element = null }
        // Reuses an active transaction rather than nesting one.
        if (it.isInTransaction()) {
            val wordset = it.findWordsetInfoQuery(wordsetId).findAll()
            // The wordset goes first so its words are no longer referenced when
            // deleteRedundantWords runs.
            wordset.deleteAllFromRealm()
            it.deleteRedundantWords()
            result.element = Unit
        } else {
            it.executeTransaction(DeleteWordsetExecute(result, this, it))
        }
        // Throws if the deletion did not complete.
        requireNotNull(result.element)
    }
}
