/*
 * Resets learning progress on each word found for the given meaning ids, then recomputes progress
 * across all wordsets.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.dbstore.domain.ext.resetLearningProgress
import velbeno.words.dbstore.domain.ext.updateWordsProgressForAllWordsets

class ResetWordsProgressFunction(val meaningIds: List<Int>) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        val words = realm.findWords(meaningIds).findAll()
        words.forEach {
            it.resetLearningProgress()
        }
        // Runs once, after the loop, so the recompute works on the reset words.
        realm.updateWordsProgressForAllWordsets()
    }
}
