/*
 * Collects what the server changed since the last sync. It first fetches the user's word entries
 * modified between the given sync time and now, then the dictionary meanings behind them. Meaning
 * ids are split into those absent from the local database and the ids already stored, and each
 * group is fetched through DownloadWordsUseCase. Whether the stored meanings are refetched in full
 * or only since the sync time depends on whether the requested voice differs from the saved
 * preference.
 */
package velbeno.words.mywords.domain.sync

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import velbeno.words.mywords.data.db.SyncMyWordsDBProxy
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.domain.words.DownloadWordsUseCase

class DownloadUpdatedWordsUseCase @Inject constructor(
    private val wordsApi: MyWordsApi,
    private val preferences: TrainingSettingsPreferences,
    private val updateWordsUseCase: DownloadWordsUseCase,
    private val dbProxy: SyncMyWordsDBProxy
) {
    // DateFormat is not thread-safe, so every thread gets its own instance
    private val dictDateFormat: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
        // The trailing Z writes the zone as a numeric offset, so both range bounds carry an
        // explicit offset.
        override fun initialValue(): DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    }

    fun getUpdatedSingle(
        lastSyncTime: Date,
        voicePreferences: String
    ): Single<Result> {
        // The current time is captured once here, so every page request shares the same upper
        // bound.
        return getAllUpdatedUserWords(Date(), lastSyncTime)
            .flatMap { userWordList ->
                getAllUpdatedMeanings(userWordList, lastSyncTime, voicePreferences)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun getAllUpdatedUserWords(currentDate: Date, lastSyncDate: Date): Single<List<UserWordApi>> {
        // The creator turns a page number into a request over the same date range; PaginationUtil
        // drives the paging on the IO scheduler.
        return PaginationUtil.allPaginationData(object : PaginationUtil.PaginationListSingleCreator<UserWordApi> {
            override fun createSingle(page: Int) =
                wordsApi.getAllWords(
                    dictDateFormat.get()!!.format(lastSyncDate),
                    dictDateFormat.get()!!.format(currentDate),
                    page
                )
        }, Schedulers.io())
    }

    private fun getAllUpdatedMeanings(userWords: List<UserWordApi>,
                                      lastSyncDate: Date,
                                      soundVoice: String): Single<Result> {
        // Compared with the voice saved in preferences, not with the last synced one.
        val voiceChanged = preferences.currentVoicePreferences != soundVoice
        val meaningsIds = userWords.map { it.meaningId }.toMutableList()
        return dbProxy.getOldWordsIds()
            .map {
                // After removal, first holds only ids not stored locally, while second is the full
                // local list, not just the updated ones: user ids [1,2,3] with stored [2,3,5] give
                // first [1] and second [2,3,5].
                meaningsIds.removeAll(it)
                Pair(
                    meaningsIds,
                    it
                )
            }
            .flatMap {
                //Загружаем все данные на случай смены голоса
                if (voiceChanged) {
                    // Without a date filter, every stored meaning is reloaded, and the stored ones
                    // go to the third Result field.
                    Single.zip(
                        updateWordsUseCase.getDictionaryMeanings(it.first, null, soundVoice),
                        updateWordsUseCase.getDictionaryMeanings(it.second, null, soundVoice),
                        BiFunction<List<ApiMeaning>, List<ApiMeaning>, Result> { newWords, oldWords ->
                            Result(
                                userWords,
                                newWords,
                                oldWords
                            )
                        }
                    )
                } else {
                    // New meanings are fetched in full, but stored ones only if changed since
                    // lastSyncDate.
                    Single.zip(
                        updateWordsUseCase.getDictionaryMeanings(
                            it.first, null, soundVoice
                        ),
                        updateWordsUseCase.getDictionaryMeanings(
                            it.second,
                            lastSyncDate,
                            soundVoice
                        ),
                        BiFunction<List<ApiMeaning>, List<ApiMeaning>, Result> { meanings, voiceMeanings ->
                            val allMeanings = meanings.toMutableList()
                            // Both groups are merged into meaningList, so the third field stays
                            // null on this path.
                            allMeanings.addAll(voiceMeanings)
                            return@BiFunction Result(
                                userWords,
                                allMeanings,
                                null
                            )
                        }
                    )
                }
            }
    }

    /**
     * voiceMeaningsList is non-null only when the requested voice differed from the saved
     * preference.
     */
    class Result(
        val userWordApis: List<UserWordApi>,
        val meaningList: List<ApiMeaning>,
        val voiceMeaningsList: List<ApiMeaning>?
    )
}
