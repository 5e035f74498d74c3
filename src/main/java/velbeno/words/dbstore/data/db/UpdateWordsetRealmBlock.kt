/*
 * Updates or creates the stored wordset info from a WordsetApi, then has the repository apply the
 * added and removed words to it, all within one Realm write transaction.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.domain.ext.updateOrCreateWordsetInfo
import velbeno.words.words_domain.data.model.network.WordsApiPair
import velbeno.words.words_domain.data.model.network.WordsetApi

class UpdateWordsetRealmBlock(
        val repo: WordsetDbRepoImpl,
        val wordsetApi: WordsetApi,
        val addedWords: WordsApiPair,
        val removedWords: List<Long>?
) : (Realm) -> Unit {
    // Works directly inside an open transaction, otherwise opens one and repeats the update there
    override fun invoke(realm: Realm) {
        var result: Unit? = null
        if (realm.isInTransaction) {
            val wordsetInfo = realm.updateOrCreateWordsetInfo(wordsetApi)
            with(repo) {
                val resourceManager = resourceManagerProvider.get()
                updateWordsetWords(realm, resourceManager, wordsetInfo, addedWords, removedWords)
            }
            result = Unit
        } else {
            // The nested invoke sees isInTransaction as true, so it takes the first branch. result
            // is assigned only if that call returns without throwing.
            realm.executeTransaction {
                invoke(realm)
                result = Unit
            }
        }
        return requireNotNull(result)
    }
}

/** The name by which UpdateWordsetTransaction2 knows this block. */
typealias UpdateWordsetInRealm2 = UpdateWordsetRealmBlock
