/*
 * Runs the showingWordsOfWordset query synchronously for one wordset and returns each matched
 * word's meaning id in result order.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset

class ShownWordsIds(private val wordsetId: Int) : (Realm) -> List<Long> {

    override fun invoke(it: Realm): List<Long> {
        return it.showingWordsOfWordset(wordsetId)
            .findAll()
            .map { it.meaningId }
    }
}
