/*
 * Resets learning progress for the words with the given meaning ids, then refreshes progress for
 * all wordsets once; unlike hiding or marking, it sets no status or update time here.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.dbstore.domain.ext.resetLearningProgress
import velbeno.words.dbstore.domain.ext.updateWordsProgressForAllWordsets

/**
 * Функция сброса прогресса изучения слов с заданными meaningId
 *
 * Вызывать только внутри транзакции
 */
internal class ResetWordsProgressRealmFunction internal constructor(private val meaningIds: List<Long>) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val wordsQuery = realm.findWords(meaningIds)
        for (realmWord in wordsQuery.findAll()) {
            realmWord.resetLearningProgress()
        }
        realm.updateWordsProgressForAllWordsets()
    }
}
