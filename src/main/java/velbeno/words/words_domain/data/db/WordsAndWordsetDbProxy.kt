package velbeno.words.words_domain.data.db

import io.reactivex.Observable
import velbeno.words.core.data.Optional
import velbeno.words.words_data.data.WordSortParam
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo

/**
 * A place wordsets and their words are read from: my stored wordsets, or the catalog cache.
 */
interface WordsAndWordsetDbProxy {
    fun getWordsetInfo(wordsetId: Int): Observable<Optional<WordsetInfo>>

    fun getMeaningsForWordset(wordsetId: Int, sortParam: WordSortParam?): Observable<Optional<List<MeaningWord>>>

    fun findWordsetIdBySourceId(sourceId: Int): Int?
}

/**
 * The first source that has the value wins; the result follows every source's changes.
 */
fun <T> switchSources(
    vararg sources: WordsAndWordsetDbProxy,
    request: (WordsAndWordsetDbProxy) -> Observable<Optional<T>>
): Observable<Optional<T>> =
    Observable.combineLatest(sources.map(request)) { values ->
        @Suppress("UNCHECKED_CAST")
        values.map { it as Optional<T> }.firstOrNull { it.isPresent } ?: Optional()
    }
