/*
 * Runs the wordset's word query synchronously and returns each matched word's meaning id in result
 * order.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.allWordsOfWordset

class GetAllWordsMeaningIds(private val wordsetId: Int) : (Realm) -> List<Long> {

    override fun invoke(it: Realm): List<Long> {
        return it.allWordsOfWordset(wordsetId)
            .findAll()
            .map { it.meaningId }
    }
}
