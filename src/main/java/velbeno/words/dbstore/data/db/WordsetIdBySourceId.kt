/*
 * Returns the wordset id of the first wordset info the query matches for the given source id, or
 * null when none matches.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery

internal class WordsetIdBySourceId(
        val sourceId: Int?
) : (Realm) -> Int? {
    override fun invoke(realm: Realm): Int? {
        val wordsetId = realm.findWordsetInfoQuery(-1, sourceId)
                .findFirst()?.wordsetId
        return wordsetId
    }
}
