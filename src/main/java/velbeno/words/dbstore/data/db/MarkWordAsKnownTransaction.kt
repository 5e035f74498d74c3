package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Runs the block's function on [targetRealm] and stores [Unit] into [result].
 */
class MarkWordAsKnownTransaction(private val result: Ref.ObjectRef<Any?>, private val block: MarkWordAsKnownRealmBlock, private val targetRealm: Realm) : Realm.Transaction {
    override fun execute(r: Realm) {
        // Works on targetRealm rather than r; storing Unit marks that the function completed.
        block.function(targetRealm)
        result.element = Unit
    }
}
