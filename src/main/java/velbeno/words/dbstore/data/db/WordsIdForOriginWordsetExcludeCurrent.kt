/*
 * Lists the meaning ids linked to a wordset that are not currently shown in it: every word of the
 * wordset plus its source ids, minus the showing words.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.allWordsOfWordset
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset

internal class WordsIdForOriginWordsetExcludeCurrent(
        val wordsetId: Int
) : (Realm) -> List<Long> {

    override fun invoke(realm: Realm): List<Long> {
        val allWords = realm.allWordsOfWordset(wordsetId).findAll()
                .map { it.meaningId }.toList()
        val currentWordsId = realm.showingWordsOfWordset(wordsetId).findAll()
                .map { it.meaningId }.toList()
        val sourceWordsIds = realm.findWordsetInfoQuery(wordsetId)
                .findFirst()?.sourceIds ?: emptyList<Long>()

        // Example: all {1,2,3}, source {3,4} and showing {2} give {1,3,4}. The HashSet removes
        // duplicates and leaves the order unspecified.
        return HashSet<Long>(allWords)
                .apply {
                    addAll(sourceWordsIds)
                    removeAll(currentWordsId)
                }
                .toList()
    }
}
