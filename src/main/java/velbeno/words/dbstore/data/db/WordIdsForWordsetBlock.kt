/*
 * Collects into a HashSet the meaning ids of a wordset's showing words that pass the caller's
 * filter.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset
import velbeno.words.dbstore.data.model.db.RealmWord

internal class WordIdsForWordsetBlock(private val wordsetId: Int,
                             private val filter: (RealmWord) -> Boolean) :
        (Realm) -> HashSet<Long> {
    override fun invoke(realm: Realm): HashSet<Long> {
        // The filter runs in memory, so every showing word is loaded first; duplicate meaning ids
        // collapse into one entry.
        return realm.showingWordsOfWordset(wordsetId).findAll()
                .filter(filter)
                .map { it.meaningId }
                .toHashSet()
    }
}
