/*
 * Applies a downloaded word list to a stored wordset inside a Realm write transaction. When the
 * caller already holds a transaction, the update runs in place. Otherwise the same values are
 * handed to UpdateWordsetBodyTransaction, which repeats the steps and reports completion through
 * its result field.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.domain.ext.addWordsToWordset
import velbeno.words.dbstore.domain.ext.removeWordsFromWordset
import velbeno.words.dbstore.domain.ext.updateWords
import velbeno.words.dbstore.domain.ext.updateWordsProgress
import velbeno.words.words_domain.data.model.network.UserWordApi

internal class UpdateWordsetBodyRealmBlock(
        val repo: WordsetDbRepoImpl,
        val wordsetId: Int,
        val userWords: List<UserWordApi>,
        val dictionaryMeanings: List<ApiMeaning>,
        val removedWords: List<Long>?
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        var result: Unit? = null
        if (realm.isInTransaction) {
            // If no wordset info has this id, all four updates are skipped, but the call still
            // counts as success.
            val dbWordsetInfo = realm.findWordsetInfoQuery(wordsetId).findFirst()
            if (dbWordsetInfo != null) {
                with(this) {
                    val resourceManager = repo.resourceManagerProvider.get()
                    // Word records are written before the wordset's membership changes, and
                    // progress is recomputed only after both the additions and the removals.
                    realm.updateWords(resourceManager, userWords, dictionaryMeanings)
                    dbWordsetInfo.addWordsToWordset(userWords.map { it.meaningId })
                    dbWordsetInfo.removeWordsFromWordset(removedWords)
                    dbWordsetInfo.updateWordsProgress(false)
                }
            }
            result = Unit
        } else {
            val transaction = UpdateWordsetBodyTransaction(this, realm)
            realm.executeTransaction(transaction)
            result = transaction.result
        }
        return requireNotNull(result)
    }
}
