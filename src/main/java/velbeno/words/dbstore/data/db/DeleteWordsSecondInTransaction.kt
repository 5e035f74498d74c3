package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Runs [function] in the current transaction, or opens a new one if none is active.
 */
class DeleteWordsSecondInTransaction(
    @JvmField val function: (Realm) -> Unit
) : (Realm) -> Unit {
    /**
     * Reuses an active transaction rather than nesting one.
     */
    override fun invoke(it: Realm): Unit {
        // Stays null unless the function returns normally.
        val result = Ref.ObjectRef<Any?>().apply { element = null }
        if (it.isInTransaction()) {
            function.invoke(it)
            result.element = Unit
        } else {
            it.executeTransaction(DeleteWordsSecondExecute(result, this, it))
        }
        // Throws if the function did not complete.
        requireNotNull(result.element)
    }
}
