/*
 * Transaction body that updates or creates the wordset info from the outer wordsetApi, then
 * updates its words and stores Unit for the caller.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref
import velbeno.words.dbstore.domain.ext.updateOrCreateWordsetInfo
import velbeno.words.words_domain.data.db.DbResourceManager

class UpdateWordsetTransaction2(val result: Ref.ObjectRef<Unit?>, val outer: UpdateWordsetInRealm2, val inlinedRealm: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // There is no null check here: the wordset returned by updateOrCreateWordsetInfo is passed
        // straight to updateWordsetWords.
        val wordset = inlinedRealm.updateOrCreateWordsetInfo(outer.wordsetApi)
        val inline_result = run {
            outer.repo.updateWordsetWords(inlinedRealm, (outer.repo.resourceManagerProvider.get() as DbResourceManager), wordset, outer.addedWords, outer.removedWords)
        }

        result.element = inline_result
    }
}
