/*
 * Declares how wordsets and their words are read and written. Lookups are keyed by wordset id,
 * some also by a nullable sourceId and lessonId. Several reads have Observable forms that screens
 * follow. The writes take network models (WordsetApi, WordsApiPair, ApiMeaning, UserWordApi) and
 * store them locally.
 */
package velbeno.words.training.data.db

import io.reactivex.Observable
import velbeno.words.words_data.data.WordsetsSortType
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsApiPair
import velbeno.words.words_domain.data.model.network.WordsetApi
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats

/** The stored wordsets of mine and their words. */
interface WordsetDbRepo {
    fun getWordsetsInfoIds(): List<Int>
    fun getWordIdsForWordset(wordsetId: Int, filter: (UserWordLocal) -> Boolean): Set<Long>
    /**
     * Both counts come back as one Pair, and the predicate picks which words they cover; which
     * count comes first is set by the implementation.
     */
    fun wordsetShowingWordsCountWithPredicate(wordsetId: Int, sourceId: Int?, predicate: (UserWordLocal) -> Boolean): Pair<Int, Int>
    fun hasAnyWordsetInfo(): Boolean
    fun getAllWordsetWordsId(): List<Pair<Int, Set<Long>>>
    fun getWordsetInfoReal(wordsetId: Int, sourceId: Int?, lessonId: String?): WordsetInfoLocal?
    fun wordsetIdBySourceId(sourceId: Int?): Int?
    fun observeWordsetInfo(wordsetId: Int, sourceId: Int? = null, lessonId: String? = null): Observable<WordsetInfo>
    fun observeHasWordsetInfo(wordsetId: Int, sourceId: Int?, lessonId: String?): Observable<Boolean>
    fun observeAllWordsetsInfo(): Observable<List<WordsetInfoLocal>>
    fun countWordsInGroup(sourceSet: Set<String>, includeAllCompleted: Boolean): Int
    /**
     * With no arguments: no sort type, ascending, no type filter and isGroup false.
     */
    fun observeAllShowedWordsets(wordsetsSortType: WordsetsSortType? = null, isAscending: Boolean = true, filteredTypes: Set<String> = emptySet(), isGroup: Boolean = false): Observable<List<WordsetInfoLocal>>
    fun hasWordsetInfo(wordsetId: Int, sourceId: Int?, lessonId: String?): Boolean
    fun getShownWords(wordsetId: Int): List<UserWordLocal>
    fun getShownWordsIds(wordsetId: Int): List<Long>
    fun getShownWordsObs(wordsetId: Int, sourceId: Int?, lessonId: String?): Observable<List<UserWordLocal>>
    fun getAllWordsObs(wordsetId: Int): Observable<List<MeaningWord>>
    fun getAllWordsMeaningIds(wordsetId: Int): List<Long>
    fun wordsIdForOriginWordsetExcludeCurrent(wordsetId: Int): List<Long>
    fun hasOriginWordsForWordset(wordsetId: Int): Boolean
    fun hasFullWordsetExcept(wordsetId: Int): Boolean
    fun observeFullWordsetExcept(wordsetId: Int): Observable<List<WordsetInfoLocal>>
    fun wordsetWordsStats(wordsetId: Int): LocalWordsetWordStats
    fun getSortedWordsetWords(wordsetId: Int, sortByAlphabet: Boolean, includedDeleted: Boolean): Observable<List<MeaningWord>>
    fun deleteWordset(wordsetId: Int)
    /**
     * These three act on a list of meaning ids rather than on a wordset id.
     */
    fun resetWordsProgress(meaningIds: List<Long>)
    fun deleteWords(meaningIds: List<Long>)
    fun markWordAsKnown(meaningIds: List<Long>)
    /**
     * Two overloads: this one knows only the wordset id, the next carries a whole WordsetApi; in
     * both, removedWords may be null.
     */
    fun updateWordset(wordsetId: Int, addedWords: WordsApiPair, removedWords: List<Long>?)
    fun updateWordset(wordsetApi: WordsetApi, addedWords: WordsApiPair, removedWords: List<Long>?)
    fun updateWordsetBody(wordsetId: Int, dictionaryMeanings: List<ApiMeaning>, userWords: List<UserWordApi>, removedWords: List<Long>?)
    fun updateWordsetInfo(wordsetApi: WordsetApi)
    fun createOrUpdateWordset(wordsetApi: WordsetApi, wordsetWords: WordsApiPair, sourceIds: List<Long>?, rewriteWordsList: Boolean)
    fun getWordsInWordsets(wordsetsIds: List<Int>): List<MeaningWordsExt>
}
