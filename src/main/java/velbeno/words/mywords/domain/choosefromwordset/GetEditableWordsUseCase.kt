/*
 * Builds, for one wordset, the list of words the user can edit together with the wordset's detail
 * info, emitted as one pair. invoke picks a words source and an info source by the selection mode,
 * then zips the two Singles, so the result arrives only when both succeed. Words come from the
 * list passed to the constructor, from the catalog endpoint plus a dictionary lookup, or, when
 * adding part of a wordset, from stored user words topped up by a dictionary request. Meanings
 * fetched that last way are kept in a map on the instance, so repeat calls skip ids already
 * fetched.
 */
package velbeno.words.mywords.domain.choosefromwordset

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import velbeno.words.core.util.ext.toSingle
import velbeno.words.mywords.data.db.MyWordsDBProxy
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.data.model.db.toEditableWordsetWord
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.ui.selectablewords.SelectableWordsMode
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.CatalogWordsetApi
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.domain.words.DownloadWordsUseCase
import velbeno.words.words_domain.util.VelbenoSizeController
import javax.inject.Inject

/**
 * A non-null, non-empty catalogList is used as the words, and in CATALOG mode it also replaces the
 * info request with a locally built object.
 */
class GetEditableWordsUseCase @Inject constructor(
    private val catalogList: List<EditableWordsetWord>?,
    private val mode: SelectableWordsMode,
    private val dbProxy: MyWordsDBProxy,
    private val dictionaryApi: DictionaryApi,
    private val restApi: MyWordsApi,
    private val downloadWordsUseCase: DownloadWordsUseCase,
    private val sizeController: VelbenoSizeController,
    private val wordsetRepo: WordsetDbRepo,
    private val trainingSetting: TrainingSettingsPreferences
) {

    /**
     * Holds the meanings returned by loadWords, keyed by meaningId, for as long as this use case
     * lives. It is only read to leave already fetched ids out of later requests.
     */
    private val apiMeanings = HashMap<Long, ApiMeaning>()

    /**
     * Each mode resolves to one info source and one words source. For example, CATALOG with a
     * non-empty catalogList emits that list and a locally built info object without any request.
     */
    operator fun invoke(wordsetId: Int): Single<Pair<List<EditableWordsetWord>, WordsetInfo>> {
        val detailInfoObs: Single<WordsetInfo> = when (mode) {
            SelectableWordsMode.CATALOG -> {
                getApiObservable(catalogList, wordsetId)
            }
            else -> wordsetRepo.observeWordsetInfo(wordsetId).firstOrError().map { it }
        }
        val getWordsObs: Single<List<EditableWordsetWord>> = when (mode) {
            SelectableWordsMode.FAST -> observeFast(wordsetId)
            SelectableWordsMode.CATALOG -> observeFast(wordsetId)
            SelectableWordsMode.ADD_PART -> observeAddPart(wordsetId)
            SelectableWordsMode.MOVE -> observeFast(wordsetId)
        }

        // zipWith subscribes to both Singles and pairs their values; an error from either one ends
        // the result with that error.
        val zipped = getWordsObs.zipWith(detailInfoObs, BiFunction<List<EditableWordsetWord>, WordsetInfo, Pair<List<EditableWordsetWord>, WordsetInfo>> { left, right ->
            Pair(left, right)
        })
        return zipped
    }

    /**
     * Gets the ids from the repo's origin wordset, excluding the current one. Stored user words
     * cover what they can, and the rest is fetched from the dictionary.
     */
    private fun observeAddPart(wordsetData: Int): Single<List<EditableWordsetWord>> {
        return Single
                .fromCallable {wordsetRepo.wordsIdForOriginWordsetExcludeCurrent(wordsetData)}
                .flatMap { availableMeanings: List<Long> ->
                    dbProxy
                            .getUserWordsObs(availableMeanings)
                            .firstElement()
                            .flatMapSingle { userWords: List<UserWordLocal> ->
                                val loadedMeanings: Set<Long> = userWords.map(UserWordLocal::meaningId).toSet()
                                // Only the first emission of the user words stream is used, and if
                                // that stream completes empty, flatMapSingle fails with
                                // NoSuchElementException.
                                val neededDownload: MutableSet<Long> = HashSet<Long>()
                                // The download set is built only when the counts differ. For
                                // example, ids 1, 2, 3 and 4 with user words for 1 and 2 leave 3
                                // and 4, and if 3 is already in apiMeanings, only 4 is requested.
                                if (availableMeanings.size != userWords.size) {
                                    // Meanings missing from the user words are loaded from the api
                                    neededDownload.addAll(availableMeanings)
                                    neededDownload.removeAll(loadedMeanings)
                                    neededDownload.removeAll(apiMeanings.keys)
                                }
                                // With nothing to download, the user words are emitted as they
                                // are; otherwise the fetched meanings are appended after them, so
                                // stored words come first.
                                val loadingMeaningsObs: Single<out List<MeaningWord>> = if (neededDownload.isEmpty()) {
                                    userWords.toSingle()
                                } else {
                                    loadWords(neededDownload).map { userWords + it }
                                }
                                loadingMeaningsObs
                            }
                            .map { it.map(::toEditableWordsetWord) }
                }
    }

    /**
     * Sends the ids as one comma-joined string, so {3, 4} becomes "3,4"; the HashSet gives the ids
     * no fixed order.
     */
    private fun loadWords(needDownloadSet: Set<Long>): Single<List<MeaningWord>> {
        return needDownloadSet
                .joinToString(separator = ",")
                .let {
                    dictionaryApi.getMeanings(it, sizeController.getWordsWidth(), trainingSetting.currentVoicePreferences)
                }
                .doOnSuccess {
                    // Stores each result in apiMeanings by its meaningId, replacing any earlier
                    // entry with the same id. This step runs before observeOn, on whichever thread
                    // the request delivers on.
                    it.associateByTo(apiMeanings, { api -> api.meaningId }, { api -> api })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map<List<MeaningWord>> { it }
    }

    /**
     * A null or empty catalogList falls through the elvis to the network path, which converts the
     * fetched meanings.
     */
    private fun observeFast(wordsetId: Int): Single<List<EditableWordsetWord>> {
        return catalogList.let { if (it.isNullOrEmpty()) null else it.toSingle() }
                ?: loadWordsForCatalogWordset(wordsetId).map { it.map(::toEditableWordsetWord) }
    }

    /**
     * Fetches the catalog wordset, then the dictionary meanings for its word ids. A wordset with
     * null words asks for an empty id list.
     */
    private fun loadWordsForCatalogWordset(wordsetId: Int): Single<List<MeaningWord>> {
        return restApi
                .getCatalogWordset(wordsetId, sizeController.wordsetWidth)
                .flatMap { catalog ->
                    val meaningsIds = catalog.words?.map { it.meaningId } ?: listOf()
                    downloadWordsUseCase.getDictionaryMeanings(meaningsIds, null, trainingSetting.currentVoicePreferences)
                }
                .map { meanings ->
                    meanings.map<ApiMeaning, MeaningWord> { it }
                }
    }

    /**
     * A non-empty defaultWordset yields an info object built from fixed values with no request.
     * Otherwise the catalog wordset is fetched and its meanings are attached.
     */
    private fun getApiObservable(defaultWordset: List<EditableWordsetWord>?, wordsetId: Int): Single<WordsetInfo> {
        return when {
            !defaultWordset.isNullOrEmpty() -> {
                CatalogWordsetApi(wordsetId, "", "sub", "sou", "-1", "", 0).toSingle()
            }
            else -> {
                restApi
                        .getCatalogWordset(wordsetId, sizeController.wordsetWidth)
                        .flatMap { detailInfo ->
                            val meaningsIds = detailInfo.words?.map { it.meaningId } ?: listOf()
                            // The cache() below replays this one result to later subscribers of
                            // the returned Single instead of repeating both requests.
                            downloadWordsUseCase
                                    .getDictionaryMeanings(meaningsIds, null, trainingSetting.currentVoicePreferences)
                                    .doOnSuccess {
                                        // Attaches the meanings to the fetched wordset before it
                                        // is emitted, so subscribers receive info that already
                                        // carries them.
                                        detailInfo.meanings = it
                                    }
                                    .map { detailInfo }
                        }
                        .cache()
                        .map<WordsetInfo> { it }
            }
        }
    }

}
