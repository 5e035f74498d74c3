/*
 * Marks the words with the given meaning ids as HIDDEN instead of deleting them, stamps them with
 * one shared time and then updates wordset progress. Because it writes managed objects, call it
 * inside a Realm write transaction.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import java.util.Date
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.dbstore.domain.ext.updateWordsProgressForAllWordsets
import velbeno.words.logic.data.UserWordStatus

class DeleteWordsFunction(
    private val meaningIds: List<Long>
) : (Realm) -> Unit {

    override fun invoke(it: Realm) {
        val now = Date()
        it.findWords(meaningIds)
            .findAll().forEach {
                it.status = UserWordStatus.HIDDEN
                it.updatedAt = now
            }

        it.updateWordsProgressForAllWordsets()
    }
}
