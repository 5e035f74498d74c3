package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.words_domain.data.db.DbResourceManager

class UpdateWordsetTransaction1(val result: Ref.ObjectRef<Unit?>, val outer: UpdateWordsetInRealm1, val inlinedRealm: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val realm1 = inlinedRealm
        // Uses the Realm that executeTransaction was called on.
        val inlinedWordsetInfo = realm1.findWordsetInfoQuery(outer.wordsetId).findFirst()
        val inline_result = run {
            val wordset = inlinedWordsetInfo
            // With no matching info the element is still set to Unit, so the caller's null check
            // passes.
            if (wordset != null) {
                val result = outer.repo.updateWordsetWords(realm1, (outer.repo.resourceManagerProvider.get() as DbResourceManager), wordset, outer.addedWords, outer.removedWords)

                result
            }

        }

        result.element = inline_result
    }
}
