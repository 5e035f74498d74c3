/*
 * Finds the first wordset info record for a wordset id and optional lesson id. It returns the
 * record passed through copyFromRealm, or null when nothing matches.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.util.copyFromRealm

internal class WordsetInfoRealBlock(private val wordsetId: Int,
                          private val lessonId: String?) : (Realm) -> WordsetInfoRealm? {
    override fun invoke(realm: Realm): WordsetInfoRealm? {
        // Passing lessonId by name leaves the query's other optional parameters at their defaults.
        return realm.findWordsetInfoQuery(wordsetId, lessonId = lessonId)
                .findFirst()?.let { it.copyFromRealm(realm) }
    }
}
