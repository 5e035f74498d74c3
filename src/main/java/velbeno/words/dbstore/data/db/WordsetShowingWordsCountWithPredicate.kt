/*
 * Counts how many of one wordset's showing words satisfy a caller-supplied predicate. It returns
 * the pair (matching count, total shown), or null when the wordset or its word list is absent.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.db.queries.getShowingWordsQuery
import velbeno.words.dbstore.data.model.db.RealmWord

internal class WordsetShowingWordsCountWithPredicate(
        val wordsetId: Int,
        val sourceId: Int?,
        val predicate: (RealmWord) -> Boolean
) : (Realm) -> Pair<Int, Int>? {
    override fun invoke(realm: Realm): Pair<Int, Int>? {
        var result: Pair<Int, Int>? = null
        val wordset = realm.findWordsetInfoQuery(wordsetId, sourceId).findFirst()
        if (wordset != null) {
            val words = wordset.words
            if (words != null) {
                result = words
                        .where()
                        .getShowingWordsQuery().findAll()?.run {
                            // Example: 10 showing words, 4 of which pass the predicate, give 4 to
                            // 10.
                            count(predicate) to size
                        }
            }
        }
        return result
    }
}
