/*
 * Marks the words with the given meaning ids as KNOWN, stamps them with one shared time and
 * recomputes each word's progress, then refreshes all wordsets inside the caller's transaction.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import java.util.Date
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.dbstore.domain.ext.updateUserWordProgressFromState
import velbeno.words.dbstore.domain.ext.updateWordsProgressForAllWordsets
import velbeno.words.logic.data.UserWordStatus

/**
 * Функция пометки слов с заданными meaningId как известных
 *
 * Вызывать только внутри транзакции
 */
internal class MarkWordAsKnownRealmFunction internal constructor(private val meaningIds: List<Long>) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val now = Date()
        val wordsQuery = realm.findWords(meaningIds)
        for (realmWord in wordsQuery.findAll()) {
            realmWord.status = UserWordStatus.KNOWN
            realmWord.updatedAt = now
            // This is called after the status is set, so the progress is derived from the KNOWN
            // state.
            realmWord.updateUserWordProgressFromState()
        }
        realm.updateWordsProgressForAllWordsets()
    }
}
