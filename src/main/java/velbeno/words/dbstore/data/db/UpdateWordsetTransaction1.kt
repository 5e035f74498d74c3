/*
 * Transaction body for UpdateWordsetInRealm1: it repeats that class's in-transaction branch and
 * then stores Unit in the shared reference for the caller.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.words_domain.data.db.DbResourceManager

class UpdateWordsetTransaction1(val result: Ref.ObjectRef<Unit?>, val outer: UpdateWordsetInRealm1, val inlinedRealm: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The query runs on inlinedRealm, the realm passed to the outer call, not on the execute
        // parameter.
        val wordset = inlinedRealm.findWordsetInfoQuery(outer.wordsetId).findFirst()
        val inline_result = run {
            if (wordset != null) {
                outer.repo.updateWordsetWords(inlinedRealm, (outer.repo.resourceManagerProvider.get() as DbResourceManager), wordset, outer.addedWords, outer.removedWords)
            }

        }

        result.element = inline_result
    }
}
