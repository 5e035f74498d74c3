/*
 * Hides the words with the given meaning ids by setting their status to HIDDEN instead of deleting
 * the objects, and stamps each one with the same update time.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import java.util.Date
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.dbstore.domain.ext.updateWordsProgressForAllWordsets
import velbeno.words.logic.data.UserWordStatus

/**
 * Функция удаления (скрытия) слов с заданными meaningId
 *
 * Вызывать только внутри транзакции
 */
internal class DeleteWordsRealmFunction internal constructor(private val meaningIds: List<Long>) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val now = Date()
        val wordsQuery = realm.findWords(meaningIds)
        for (realmWord in wordsQuery.findAll()) {
            realmWord.status = UserWordStatus.HIDDEN
            realmWord.updatedAt = now
        }
        // This runs once after the loop, so wordset progress is refreshed after every status
        // change has been made.
        realm.updateWordsProgressForAllWordsets()
    }
}
