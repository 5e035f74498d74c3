/*
 * Realm transaction body that runs the outer function on the captured realm and stores its Unit
 * result for ResetWordsProgressInRealm2 to read.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref

class ResetWordsProgressTransaction2(val result: Ref.ObjectRef<Unit?>, val outer: ResetWordsProgressInRealm2, val inlinedRealm: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val inline_result = run {
            outer.function(inlinedRealm)
        }

        result.element = inline_result
    }
}
