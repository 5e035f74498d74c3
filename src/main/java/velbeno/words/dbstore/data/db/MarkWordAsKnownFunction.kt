/*
 * Marks the given words as known and then recomputes progress for all wordsets. It must run inside
 * an open write transaction, because it modifies managed Realm objects.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.dbstore.domain.ext.updateUserWordProgressFromState
import velbeno.words.dbstore.domain.ext.updateWordsProgressForAllWordsets
import velbeno.words.logic.data.UserWordStatus
import java.util.Date

internal class MarkWordAsKnownFunction(private val wordIds: List<Long>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // One timestamp is shared, so every word updated in this call gets the same updatedAt.
        val timestamp = Date()

        realm.findWords(wordIds).findAll().forEach {
            it.status = UserWordStatus.KNOWN
            it.updatedAt = timestamp
            it.updateUserWordProgressFromState()
        }

        // Runs after the loop, so wordset progress reflects every word marked known here.
        realm.updateWordsProgressForAllWordsets()
    }
}
