/*
 * Keeps catalog wordsets and meaning lists in two maps keyed by wordset id, guarded by the
 * object's own lock. Each save or clear pushes Unit through a BehaviorSubject. Each read maps that
 * signal to a new lookup, so a subscriber gets the current value at once and again after every
 * change. A missing entry comes out as an empty Optional.
 */
package velbeno.words.words_domain.data.db

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.data.Optional
import velbeno.words.words_data.data.WordSortParam
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.CatalogWordsetApi

/**
 * The catalog wordsets and their meanings loaded in this session, read as a wordsets source.
 */
@Singleton
class WordsAndWordsetInMemoryCache @Inject constructor() : WordsAndWordsetDbProxy {

    /**
     * Saving a wordset whose id is already present replaces the older entry.
     */
    private val wordsets = HashMap<Int, CatalogWordsetApi>()
    private val meanings = HashMap<Int, List<ApiMeaning>>()
    private val changes = BehaviorSubject.createDefault(Unit)

    @Synchronized
    fun saveWordset(wordset: CatalogWordsetApi) {
        wordsets[wordset.wordsetId] = wordset
        // Signals inside the lock, so the readers' lookups run after the write is complete.
        changes.onNext(Unit)
    }

    @Synchronized
    fun saveMeanings(wordsetId: Int, list: List<ApiMeaning>) {
        meanings[wordsetId] = list
        changes.onNext(Unit)
    }

    @Synchronized
    fun clearCatalogCache() {
        wordsets.clear()
        meanings.clear()
        changes.onNext(Unit)
    }

    override fun getWordsetInfo(wordsetId: Int): Observable<Optional<WordsetInfo>> =
        changes.map { synchronized(this) { Optional<WordsetInfo>(wordsets[wordsetId]) } }

    override fun getMeaningsForWordset(wordsetId: Int, sortParam: WordSortParam?): Observable<Optional<List<MeaningWord>>> =
        changes.map {
            // Takes the same lock as the writers, because the lookup may run on whichever thread
            // called onNext.
            synchronized(this) {
                val list = meanings[wordsetId]
                Optional<List<MeaningWord>>(
                    if (list != null && sortParam?.sortByAlphabet == true) list.sortedBy { it.text } else list
                )
            }
        }

    /**
     * Returns null for every source id.
     */
    @Synchronized
    override fun findWordsetIdBySourceId(sourceId: Int): Int? = null
}
