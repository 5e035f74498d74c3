/*
 * Edits a user's wordsets by pairing remote API calls with local database writes. Each operation
 * first changes the wordset on the server, then fetches dictionary meanings for the user words the
 * server returns, and only after that stores the combined result through the database proxy. Word
 * ids go to the server in pages of 100 through PaginationUtil. A word-list edit is worked out as
 * set differences against the meaning ids already stored locally for that wordset. updateWordset
 * chooses an info-only, words-only or combined update from what actually changed, and removal is
 * handed entirely to the injected remove use case.
 */
package velbeno.words.mywords.domain

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import velbeno.words.mywords.data.db.MyWordsDBProxy
import velbeno.words.mywords.data.model.network.AddWordsToWordsetBody
import velbeno.words.mywords.data.model.network.CreteWordsetInfoBody
import velbeno.words.mywords.data.model.network.UpdateWordsetInfoBody
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.domain.sync.PaginationUtil
import velbeno.words.mywords.domain.sync.training.FinishTrainingCategorySyncContract
import velbeno.words.mywords.domain.wordslist.RemoveWordsetUseCase
import velbeno.words.mywords.util.CreatorSingle
import velbeno.words.sync_api.domain.lastSuccessSyncTime
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsApiPair
import velbeno.words.words_domain.data.model.network.WordsetApi
import velbeno.words.words_domain.domain.EditWordsetUseCase
import velbeno.words.words_domain.domain.words.DownloadWordsUseCase
import velbeno.words.words_domain.util.VelbenoSizeController

class EditWordsetUseCaseImpl @Inject constructor(
        private val wordsApi: MyWordsApi,
        private val sizeController: VelbenoSizeController,
        private val dictionarySyncContract: FinishTrainingCategorySyncContract,
        private val trainingSettingsPreferences: TrainingSettingsPreferences,
        private val updateWordsUseCase: DownloadWordsUseCase,
        private val dbProxy: MyWordsDBProxy,
        private val wordsetDbRepo: WordsetDbRepo,
        private val removeWordsetUseCase : RemoveWordsetUseCase
) : EditWordsetUseCase{

    override fun removeWordset(wordsetId: Int): Completable {
        return removeWordsetUseCase(wordsetId)
    }

    /**
     * Emits the number of user words the server returned as added, which can differ from the
     * number of ids requested. The local update passes null for both the wordset info and the
     * removed meanings.
     */
    override fun addWordsInWordset(wordsetId: Int, meaningIds: List<Long>): Single<Int> {
        return addWordInWordset(wordsetId, meaningIds)
                .flatMap { apiPair ->
                    dbProxy.updateWordset(wordsetId, null, apiPair, null)
                            .andThen(Single.just(apiPair.userWords.size))
                }
    }

    /**
     * The server assigns the new wordset's id. That id is emitted only after the words have been
     * added and both the wordset and its words have been written locally.
     */
    override fun createSearchWordsetWithWords(addWords: List<Long>): Single<Int> {
        return wordsApi.createSearchWordset(sizeController.wordsetWidth)
                .flatMap { wordset ->
                    addWordInWordset(wordset.wordsetId, addWords)
                            .flatMapCompletable { apiPair ->
                                dbProxy.updateWordset(wordset.wordsetId, wordset, apiPair, null)
                            }
                            .andThen(Single.just(wordset.wordsetId))
                }
    }

    override fun updateWordset(wordsetId: Int, wordsetWords: List<Long>, title: String?, subtitle: String?, imageId: Int?): Completable {
        // The exception is thrown synchronously when the method is called, not delivered as an
        // error of the returned Completable.
        if (wordsetWords.isEmpty()) {
            throw IllegalArgumentException("Old behaviour was to remove wordset with to remove wordset\n" +
                    "when empty words list is provided. \n" +
                    "Now it is caller's responsibility to decide if he needs \n" +
                    "to use separate method .removeWordset() to remove wordset\")")
        } else {
            // Reads the stored meaning ids on the calling thread, before anything subscribes.
            val words = checkIfWordsChanged(wordsetId, wordsetWords)
            // A single non-null field counts as an info change. For example, title "A" with a null
            // subtitle and image gives info = true, and if the words are unchanged the info-only
            // branch runs.
            val info = !(title == null && subtitle == null && imageId == null)
            if (info && words) {
                return updateWordsetInfoAndWords(wordsetId, wordsetWords, title, subtitle, imageId)
            }

            if (info && !words) {
                return updateWordsetInfoOnly(wordsetId, title, subtitle, imageId)
                        .flatMapCompletable {
                            dbProxy.updateWordsetInfo(it)
                        }
            }

            if (!info && words) {
                return updateWordsOnly(wordsetId, wordsetWords)
            }
        }
        // Reached only when neither the info nor the word set changed, so no network or database
        // work happens.
        return Completable.complete()
    }

    /**
     * The completion of the database write is observed on the Android main thread, so the wordset
     * id is emitted there.
     */
    override fun createWordsetWithWords(title: String, subtitle: String, imageId: Int?, wordIds: List<Long>): Single<Int> {
        val wordsetInfo = CreteWordsetInfoBody(title, subtitle, imageId)
        return wordsApi.createWordset(sizeController.wordsetWidth, wordsetInfo).flatMap { wordset ->
            addWordInWordset(wordset.wordsetId, wordIds).flatMapCompletable { apiPair ->
                dbProxy.createOrUpdateWordset(wordset, apiPair, null,true)
                        .observeOn(AndroidSchedulers.mainThread())
            }.andThen(Single.just(wordset.wordsetId))
        }
    }

    /**
     * Sends the ids with a page size of 100, one addWordsToWordset request per page. It then
     * resolves meanings for the user words that come back and pairs them as meanings and user
     * words. The server calls are subscribed on the IO scheduler.
     */
    internal fun addWordInWordset(wordsetId: Int, wordIds: List<Long>)
            : Single<WordsApiPair> =
            PaginationUtil.partiallyExecution(wordIds, 100, object : CreatorSingle<List<Long>> {
                override fun createSingle(parameter: List<Long>): Single<List<UserWordApi>> {
                    val request = AddWordsToWordsetBody(parameter)
                    return wordsApi.addWordsToWordset(wordsetId, request)
                }
            }).subscribeOn(Schedulers.io()).flatMap { userWords ->
                getWordsMeanings(userWords).map { words ->
                    WordsApiPair(words, userWords)
                }
            }


    /**
     * Computes the additions and removals as list differences. For example, stored {1,2,3} and
     * requested [2,3,4] give add [4] and remove [1]. Zip emits only after both sides finish, and
     * the given wordset is passed through unchanged.
     */
    private fun editWordInWordsetWithResult(wordset: WordsetApi?, wordsetId: Int,
                                            actualMeaningsList: List<Long>)
            : Single<EditWordsetResult> {

        // This read happens when the method is called, not when the returned Single is subscribed.
        val knownMeaningIds = wordsetDbRepo.getAllWordsMeaningIds(wordsetId)

        val addMeaningList = ArrayList(actualMeaningsList)
        addMeaningList.removeAll(knownMeaningIds)
        val removeMeaningList = ArrayList(knownMeaningIds)
        removeMeaningList.removeAll(actualMeaningsList)

        val addSingle = createAddSingle(addMeaningList, wordsetId)
        val removeSingle = createRemoveSingle(removeMeaningList, wordsetId)

        return Single.zip(addSingle, removeSingle, BiFunction { addWords: WordsApiPair, removeWords: List<Long> ->
            EditWordsetResult(wordset, addWords, removeWords)
        })
    }

    /**
     * With nothing to add, it returns an empty pair without any network call, so the zip still
     * gets a value.
     */
    private fun createAddSingle(addMeaningList: ArrayList<Long>, wordsetId: Int): Single<WordsApiPair> {
        return if (addMeaningList.isNotEmpty()) {
            PaginationUtil.partiallyExecution(addMeaningList, 100, object : CreatorSingle<List<Long>> {
                override fun createSingle(parameter: List<Long>): Single<List<UserWordApi>> {
                    val request = AddWordsToWordsetBody(parameter)
                    return wordsApi.addWordsToWordset(wordsetId, request)
                }
            }).flatMap { wordsetWords ->
                getWordsMeanings(wordsetWords).map { resultWordsList ->
                    WordsApiPair(resultWordsList, wordsetWords)
                }
            }
        } else {
            // Empty meanings and user words tell the database update that nothing was added.
            Single.just(WordsApiPair(ArrayList(), ArrayList()))
        }
    }

    /**
     * Each page is sent as a comma-joined string, so [5,7] becomes "5,7". Per-page results are
     * discarded, and once all pages finish the Single emits the full requested removal list.
     */
    private fun createRemoveSingle(removeMeaningList: ArrayList<Long>, wordsetId: Int): Single<List<Long>> {
        return if (removeMeaningList.isNotEmpty()) {
            PaginationUtil.partiallyExecution(removeMeaningList, 100, object : CreatorSingle<List<Long>> {
                override fun createSingle(parameter: List<Long>): Single<List<Int>> {
                    val meaningIdList = parameter.joinToString(",")
                    return wordsApi.deleteWordsFromWordset(wordsetId, meaningIdList).andThen(Single.just(ArrayList()))
                }
            }).map { removeMeaningList }
        } else {
            Single.just(removeMeaningList)
        }
    }

    /**
     * The server replies with the updated wordset. Both the info-only path and the combined path
     * use that reply.
     */
    private fun updateWordsetInfoOnly(id: Int, title: String?, subtitle: String?, imageId: Int?) : Single<WordsetApi> {
        return wordsApi.updateWordset(id, sizeController.wordsetWidth, UpdateWordsetInfoBody(title, subtitle, imageId)).subscribeOn(Schedulers.io())
    }

    /**
     * The last successful sync time is converted to a Date as epoch milliseconds. When it is null,
     * null is passed on as the sync date.
     */
    private fun getWordsMeanings(wordsInWordset: List<UserWordApi>): Single<List<ApiMeaning>> {
        val lastSyncDate: Date? = dictionarySyncContract.lastSuccessSyncTime()?.let { Date(it) }
        return updateWordsUseCase.getDictionaryMeaningsByWords(wordsInWordset, lastSyncDate,
                trainingSettingsPreferences.currentVoicePreferences)
    }

    /**
     * Compares the two lists as sets, so order and duplicates are ignored. For example, stored
     * {1,2} and given [2,1,1] report no change.
     */
    private fun checkIfWordsChanged(wordsetId: Int, wordsetWords: List<Long>): Boolean {
        val actualMeaningsList = wordsetDbRepo.getAllWordsMeaningIds(wordsetId).toHashSet()
        val removed = HashSet(actualMeaningsList)
        removed.removeAll(wordsetWords)
        val changed = HashSet(wordsetWords)
        changed.removeAll(actualMeaningsList)
        return !removed.isEmpty() || !changed.isEmpty()
    }

    /**
     * The wordset info stays null because only the words change on this path.
     */
    private fun updateWordsOnly(wordsetId: Int, wordsetWords: List<Long>): Completable {
        return editWordInWordsetWithResult(null, wordsetId, wordsetWords)
                .flatMapCompletable {result ->
                    dbProxy.updateWordset(wordsetId, result.wordsetApi, result.addedWords, result.removeMeanings)
                }
    }

    /**
     * The info update runs first. The word diff and the local write happen only if it succeeds,
     * and the write receives the wordset the server returned.
     */
    private fun updateWordsetInfoAndWords(wordsetId: Int, wordsetWords: List<Long>,
                                          title: String?, subtitle: String?, imageId: Int?): Completable {
        return updateWordsetInfoOnly(wordsetId, title, subtitle, imageId).flatMap {
            editWordInWordsetWithResult(it, wordsetId, wordsetWords)
        }.flatMapCompletable { result ->
            dbProxy.updateWordset(wordsetId, result.wordsetApi, result.addedWords, result.removeMeanings)
        }
    }

    /**
     * removeMeanings holds the ids that were requested for deletion, as computed locally, not a
     * list confirmed by the server.
     */
    data class EditWordsetResult(
            val wordsetApi: WordsetApi?,
            val addedWords: WordsApiPair,
            val removeMeanings: List<Long>
    )
}
