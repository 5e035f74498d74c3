/*
 * Tells whether a wordset still has source ids that are not yet among the meaning ids of its
 * showing words.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset

internal class HasOriginWordsForWordsetBlock(private val wordsetId: Int) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        val excludedWords = realm.showingWordsOfWordset(wordsetId)
                .findAll()
                .map { it.meaningId }

        // Only the first matching info record is used; with no record, the origin set is empty.
        val originWords = realm.findWordsetInfoQuery(wordsetId).findFirst()?.sourceIds.orEmpty()

        // Example: sourceIds [1,2,3] minus [2,3] leaves [1], giving true; with no info record the
        // answer is false.
        return (originWords - excludedWords).isNotEmpty()
    }
}
