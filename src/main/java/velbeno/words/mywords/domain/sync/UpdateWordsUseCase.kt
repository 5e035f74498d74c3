package velbeno.words.mywords.domain.sync

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date
import javax.inject.Inject
import velbeno.words.dbstore.data.SyncDbRepo
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.model.network.WordsetApi
import velbeno.words.words_domain.util.VelbenoSizeController

/**
 * Brings my stored words and wordsets up to date: the words the server changed since [since] (all of them
 * without a time) are fetched with their meanings, and my wordsets with their words; the store then holds
 * what the server holds.
 */
class UpdateWordsUseCase @Inject constructor(
    private val downloadUpdatedWords: DownloadUpdatedWordsUseCase,
    private val preferences: TrainingSettingsPreferences,
    private val syncDbRepo: SyncDbRepo,
    private val wordsApi: MyWordsApi,
    private val sizeController: VelbenoSizeController
) {
    operator fun invoke(since: Date?): Completable =
        Single.zip(
            downloadUpdatedWords.getUpdatedSingle(since ?: Date(0), preferences.currentVoicePreferences),
            myWordsets(),
            BiFunction<DownloadUpdatedWordsUseCase.Result, Map<WordsetApi, List<Long>>, Completable> { result, wordsets ->
                Completable.fromAction {
                    syncDbRepo.makeSync(wordsets.keys.map { it.wordsetId }, wordsets, emptyMap(),
                        result.userWordApis, result.meaningList, result.voiceMeaningsList)
                }
            }
        ).flatMapCompletable { it }

    /** My wordsets on the server, each with the meaning ids of its words. */
    private fun myWordsets(): Single<Map<WordsetApi, List<Long>>> =
        wordsApi.getWordsets(sizeController.wordsetWidth)
            .flattenAsObservable { it }
            .concatMapSingle { wordset -> wordsApi.getWordsetWords(wordset.wordsetId).map { words -> wordset to words.map { it.meaningId } } }
            .toMap({ it.first }, { it.second })
}
