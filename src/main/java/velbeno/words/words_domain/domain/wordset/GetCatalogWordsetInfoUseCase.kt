/*
 * Streams the info of a catalog wordset by handing the same getWordsetInfo lambda to switchSources
 * with both the downloaded-sets database proxy and the catalog cache proxy. When that read yields
 * an empty result, the wordset and its meanings are fetched from the REST API and written into the
 * in-memory cache, and that inner stream emits nothing itself. Because of switchMap, each new
 * emission from the source stream cancels and replaces the previous inner stream, including an
 * unfinished server load.
 */
package velbeno.words.words_domain.domain.wordset

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.util.ext.toObservable
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.db.WordsAndWordsetDbProxy
import velbeno.words.words_domain.data.db.WordsAndWordsetInMemoryCache
import velbeno.words.words_domain.data.db.WordsCatalogCache
import velbeno.words.words_domain.data.db.switchSources
import velbeno.words.words_domain.data.network.WordDomainApi
import velbeno.words.words_domain.domain.words.DownloadWordsUseCase
import velbeno.words.words_domain.util.VelbenoSizeController

class GetCatalogWordsetInfoUseCase @Inject constructor(
        private val restApi: WordDomainApi,
        private val dbProxy: WordsAndWordsetDbProxy,
        @WordsCatalogCache
        private val cacheProxy: WordsAndWordsetDbProxy,
        private val cacheMemory: WordsAndWordsetInMemoryCache,
        private val sizeController: VelbenoSizeController,
        private val downloadWordsUseCase: DownloadWordsUseCase,
        private val trainingSettingsPreferences: TrainingSettingsPreferences
) {

    //for example, wordsetId can be sourceId for changed wordset, but catalog used other ids,
    //so we need check sourceId - ask db if downloaded sets has this sourceId. return real id
    fun actualCatalogId(sourceId: Int) : Int = dbProxy.findWordsetIdBySourceId(sourceId) ?: sourceId

    operator fun invoke(wordsetId: Int): Observable<WordsetInfo> {
        return switchSources(dbProxy, cacheProxy) { it.getWordsetInfo(wordsetId) }
                .switchMap {
                    if (it.isPresent) {
                        it.data!!.toObservable()
                    } else {
                        // On absence the server load must finish before the inner stream completes
                        // without items; a REST or download error instead ends the returned
                        // Observable with that error.
                        loadMeaningFromServer(wordsetId).andThen(Observable.empty())
                    }
                }
    }

    private fun loadMeaningFromServer(wordsetId: Int): Completable {
        // The catalog wordset is requested with the size controller's wordsetWidth, and a null
        // words list gives an empty meaning-id list rather than an error.
        return restApi.getCatalogWordset(wordsetId, sizeController.wordsetWidth)
                .flatMap { catalogWordset ->
                    val meanings = catalogWordset.words?.map { it.meaningId } ?: emptyList()
                    downloadWordsUseCase.getDictionaryMeanings(meanings, null, trainingSettingsPreferences.currentVoicePreferences)
                            .doOnSuccess {
                                // Both cache writes happen only after the dictionary download
                                // succeeds: meanings are keyed by the caller's wordsetId, then the
                                // fetched wordset itself is saved.
                                cacheMemory.saveMeanings(wordsetId, it)
                                cacheMemory.saveWordset(catalogWordset)
                            }
                }
                .ignoreElement()
    }
}
