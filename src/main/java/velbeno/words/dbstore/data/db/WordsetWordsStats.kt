/*
 * Summarises learning progress for one wordset from its showing words and the wordset info's
 * forget date.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import java.util.Date
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats

internal class WordsetWordsStats(
        val wordsetId: Int
) : (Realm) -> LocalWordsetWordStats {

    override fun invoke(realm: Realm): LocalWordsetWordStats {
        val wordsetInfo = realm.findWordsetInfoQuery(wordsetId).findFirst()
        // This is null when the wordset info is missing; the word counts are still computed.
        val forgetDate = wordsetInfo?.forgetDate
        val words = realm.showingWordsOfWordset(wordsetId).findAll()
        // Taken once, so every overdue check compares against the same instant.
        var currentDate = Date()
        var knownWordsCount: Int = 0
        var needRepeatWordsCount: Int = 0
        // Example: 5 showing words, 3 of them learned, and one of those not known with a past
        // forgetDate give all 5, known 3 and repeat 1.
        words.forEach { word ->
            if (word.isLearned) {
                knownWordsCount++
                if (!word.isKnown && word.forgetDate != null && currentDate.after(word.forgetDate)) {
                    needRepeatWordsCount++
                }
            }
        }
        return LocalWordsetWordStats(
                allWordsCount = words.size,
                knownWordsCount = knownWordsCount,
                needRepeatWordsCount = needRepeatWordsCount,
                nearestForgetDate = forgetDate
        )
    }
}
