/*
 * A Realm.Transaction that carries the same wordset body update as UpdateWordsetBodyRealmBlock and
 * reads every input from that block. Only the block's non-transactional branch builds it, and that
 * branch reads result after executeTransaction returns.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.domain.ext.addWordsToWordset
import velbeno.words.dbstore.domain.ext.removeWordsFromWordset
import velbeno.words.dbstore.domain.ext.updateWords
import velbeno.words.dbstore.domain.ext.updateWordsProgress

internal class UpdateWordsetBodyTransaction(
        private val block: UpdateWordsetBodyRealmBlock,
        private val realm: Realm
) : Realm.Transaction {
    var result: Unit? = null

    override fun execute(transactionRealm: Realm) {
        block.wordsetId.let {
            realm.findWordsetInfoQuery(it).findFirst()
        }?.let { dbWordsetInfo ->
            with(block) {
                val resourceManager = repo.resourceManagerProvider.get()
                realm.updateWords(resourceManager, userWords, dictionaryMeanings)
                dbWordsetInfo.addWordsToWordset(userWords.map { it.meaningId })
                dbWordsetInfo.removeWordsFromWordset(removedWords)
                dbWordsetInfo.updateWordsProgress(false)
            }
        }
        // This is set even when no wordset info is found, so the block's requireNotNull passes
        // whenever execute runs to the end.
        result = Unit
    }
}
