/*
 * Looks up learning statuses for a list of meaning ids with a single query and returns a map keyed
 * by every requested id.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.words_data.data.model.getLearningStatus

class GetWordsLearningStatusRealmFunction internal constructor(private val ids: List<Long>) : (Realm) -> Map<Long, WordLearningStatus> {

    override fun invoke(realm: Realm): Map<Long, WordLearningStatus> {
        val words = realm.findWords(ids).findAll()
        return ids.map { id ->
            val word = words.firstOrNull { it.meaningId == id }
            // An id with no stored word defaults to NEW, and a duplicated id yields one map entry.
            val status = word?.getLearningStatus() ?: WordLearningStatus.NEW
            id to status
        }.toMap()
    }
}
