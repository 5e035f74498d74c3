/*
 * Declares what syncing words and wordsets needs from local storage: reading which words exist and
 * which changed since an upload time, and writing what the server returned. getModifiedUserWords
 * returns full local words, while getModifiedUserWordsWithNullBackendId returns only ids. Both
 * filter from the same lastUploadTime.
 */
package velbeno.words.dbstore.data

import java.util.Date
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsetApi

/**
 * The local side of syncing my words and wordsets with the server.
 */
interface SyncDbRepo {
    val oldWordsIds: List<Long>

    fun getModifiedUserWords(lastUploadTime: Date): List<UserWordLocal>

    fun getModifiedUserWordsWithNullBackendId(lastUploadTime: Date): List<Long>

    fun makeSyncWords(userWords: Collection<UserWordApi>, meanings: Collection<ApiMeaning>)

    fun makeSync(
        actualWordsetIds: List<Int>,
        wordsetsData: Map<WordsetApi, List<Long>>,
        sourceWordsIds: Map<Int, List<Long>>,
        updatedWords: List<UserWordApi>?,
        updatedMeanings: List<ApiMeaning>?,
        newVoiceMeanings: List<ApiMeaning>?
    )

    fun checkExistWordset(wordsetId: Int): Boolean
}
