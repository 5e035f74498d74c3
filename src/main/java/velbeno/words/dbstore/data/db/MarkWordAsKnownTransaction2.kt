package velbeno.words.dbstore.data.db

import kotlin.jvm.internal.Ref

/**
 * Runs the block's function on [targetRealm] and stores [Unit] into [result].
 */
class MarkWordAsKnownTransaction2(private val result: Ref.ObjectRef<Any?>, private val block: MarkWordAsKnownRealmBlock2, private val targetRealm: io.realm.Realm) : io.realm.Realm.Transaction {

    override fun execute(r: io.realm.Realm) {
        // Works on targetRealm rather than r; storing Unit marks that the function completed.
        block.function(targetRealm)
        result.element = Unit
    }
}
