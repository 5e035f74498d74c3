/*
 * Writes the results of a backend sync into the default Realm and answers the queries the sync
 * needs about local changes. Reads open the realm with use and run a query, either inline or
 * through a query object. Writes go through useRealmInTransaction, so each sync step joins the
 * caller's open transaction or runs in a new one of its own. makeSync applies words, voices,
 * wordsets and deletions together in that one transaction.
 */
package velbeno.words.dbstore.data

import io.realm.Realm

import java.util.Date

import javax.inject.Inject
import javax.inject.Provider

import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.domain.ext.deleteRedundantWords
import velbeno.words.dbstore.domain.ext.deleteRedundantWordsets
import velbeno.words.dbstore.domain.ext.updateLinkedWordsInCurrentWordset
import velbeno.words.dbstore.domain.ext.updateOrCreateWordsetInfo
import velbeno.words.dbstore.domain.ext.updateWords
import velbeno.words.dbstore.domain.ext.updateWordsVoice
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.db.DbResourceManager
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsetApi

/**
 * Runs [block] on the realm, reusing the current transaction if one is open
 * or wrapping the call into a new one otherwise.
 */
private inline fun <T> ReusableClosable<Realm>.useRealmInTransaction(crossinline block: (Realm) -> T): T =
        use { realm ->
            var result: T? = null
            // Realm does not allow executeTransaction to be nested inside an open transaction, so
            // a caller that is already writing gets block run directly, and its changes commit
            // with the caller's transaction.
            if (realm.isInTransaction) {
                result = block(realm)
            } else {
                realm.executeTransaction { result = block(realm) }
            }
            // block must return a non-null value; a null result throws IllegalArgumentException
            // here, after block has already run.
            requireNotNull(result)
        }

class SyncDbRepoImpl @Inject constructor(
        @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
        private val resourceManagerProvider: Provider<DbResourceManager>
) : SyncDbRepo {

    override val oldWordsIds: List<Long>
        get() = defaultRealm.use(OldWordsIds())


    override fun getModifiedUserWords(lastUploadTime: Date): List<UserWordLocal> {
        return defaultRealm.use(GetModifiedUserWords(lastUploadTime))
    }


    override fun getModifiedUserWordsWithNullBackendId(lastUploadTime: Date): List<Long> {

            // The time bound is inclusive: with lastUploadTime at 12:00, a word updated at exactly
            // 12:00 that still has no backendId is returned, identified by its meaningId.
            return defaultRealm.use { realm ->
                realm.where(RealmWord::class.java)
                        .greaterThanOrEqualTo(RealmWord::updatedAt.name, lastUploadTime)
                        .isNull(RealmWord::backendId.name)
                        .findAll()
                        .map(RealmWord::meaningId)
            }
    }

    override fun makeSyncWords(userWords: Collection<UserWordApi>, meanings: Collection<ApiMeaning>) {
        defaultRealm.useRealmInTransaction { realm ->
            realm.updateWords(resourceManagerProvider.get(), userWords, meanings)
        }
    }

    override fun makeSync(
            actualWordsetIds: List<Int>,
            wordsetsData: Map<WordsetApi, List<Long>>,
            sourceWordsIds: Map<Int, List<Long>>,
            updatedWords: List<UserWordApi>?,
            updatedMeanings: List<ApiMeaning>?,
            newVoiceMeanings: List<ApiMeaning>?) {
        defaultRealm.useRealmInTransaction { realm ->
            realm.updateWords(resourceManagerProvider.get(), updatedWords, updatedMeanings)
            realm.updateWordsVoice(newVoiceMeanings)
            wordsetsData.forEach { (wordsetInfo, wordsIds) ->
                val curWordset = realm.updateOrCreateWordsetInfo(wordsetInfo)
                val sourceId = wordsetInfo.sourceWordsetId
                // Source words are looked up only for a wordset that names a source. With
                // sourceWordsetId 7 and sourceWordsIds {7: [1, 2]}, [1, 2] is passed; a null id or
                // a missing key passes null.
                val sourceWordsetIds = if (sourceId != null && sourceId in sourceWordsIds) sourceWordsIds[sourceId] else null
                curWordset.updateLinkedWordsInCurrentWordset(wordsIds, sourceWordsetIds)
            }
            // Deletions run last, after every wordset in wordsetsData has been written, inside the
            // same transaction.
            realm.deleteRedundantWordsets(actualWordsetIds)
            realm.deleteRedundantWords()
        }
    }

    override fun checkExistWordset(wordsetId: Int): Boolean {
        return defaultRealm.use(CheckExistWordset(wordsetId))
    }
}
