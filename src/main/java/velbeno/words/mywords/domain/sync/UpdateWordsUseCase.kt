package velbeno.words.mywords.domain.sync

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.util.Date
import javax.inject.Inject
import velbeno.words.dbstore.data.SyncDbRepo
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.model.network.ExerciseEntity
import velbeno.words.training.data.network.TrainingApi
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.model.network.WordsetApi
import velbeno.words.words_domain.util.VelbenoSizeController

/**
 * Brings my stored words, wordsets and daily exercises up to date: the words the server changed since [since] (all of
 * them without a time) are fetched with their meanings, my wordsets with their words (and the words of the catalog
 * wordsets they come from), and today's exercises; the store then holds what the server holds.
 */
class UpdateWordsUseCase @Inject constructor(
    private val downloadUpdatedWords: DownloadUpdatedWordsUseCase,
    private val preferences: TrainingSettingsPreferences,
    private val syncDbRepo: SyncDbRepo,
    private val wordsApi: MyWordsApi,
    private val sizeController: VelbenoSizeController,
    private val trainingApi: TrainingApi,
    private val dailyExerciseDbRepo: DailyExerciseDbRepo
) {
    operator fun invoke(since: Date?): Completable =
        Single.zip(
            downloadUpdatedWords.getUpdatedSingle(since ?: Date(0), preferences.currentVoicePreferences),
            myWordsets().flatMap { wordsets -> sourceWords(wordsets.keys).map { wordsets to it } },
            trainingApi.getExercises(),
            Function3<DownloadUpdatedWordsUseCase.Result, Pair<Map<WordsetApi, List<Long>>, Map<Int, List<Long>>>, List<ExerciseEntity>, Completable> { result, (wordsets, sourceWords), exercises ->
                Completable.fromAction {
                    syncDbRepo.makeSync(wordsets.keys.map { it.wordsetId }, wordsets, sourceWords,
                        result.userWordApis, result.meaningList, result.voiceMeaningsList)
                    dailyExerciseDbRepo.makeSyncExercise(exercises)
                }
            }
        ).flatMapCompletable { it }

    /** My wordsets on the server, each with the meaning ids of its words. */
    private fun myWordsets(): Single<Map<WordsetApi, List<Long>>> =
        wordsApi.getWordsets(sizeController.wordsetWidth)
            .flattenAsObservable { it }
            .concatMapSingle { wordset -> wordsApi.getWordsetWords(wordset.wordsetId).map { words -> wordset to words.map { it.meaningId } } }
            .toMap({ it.first }, { it.second })

    /** The catalog originals that my wordsets name, each with the meaning ids of its words. */
    private fun sourceWords(wordsets: Collection<WordsetApi>): Single<Map<Int, List<Long>>> =
        Observable.fromIterable(wordsets.mapNotNull { it.sourceWordsetId }.distinct())
            .concatMapSingle { id -> wordsApi.getCatalogWordset(id, sizeController.wordsetWidth).map { id to it.words.orEmpty().map { word -> word.meaningId } } }
            .toMap({ it.first }, { it.second })
}
