/*
 * Exposes a wordset's meanings as an optional list by giving switchSources the database proxy and
 * the catalog cache proxy, each queried through getMeaningsForWordset.
 */
package velbeno.words.words_domain.domain.wordset

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.Optional
import velbeno.words.words_data.data.WordSortParam
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_domain.data.db.WordsAndWordsetDbProxy
import velbeno.words.words_domain.data.db.WordsCatalogCache
import velbeno.words.words_domain.data.db.switchSources

class GetMeaningListForWordsetByIdUseCase @Inject constructor(
        private val dbProxy: WordsAndWordsetDbProxy,
        @WordsCatalogCache
        private val cacheProxy: WordsAndWordsetDbProxy
) {

    /**
     * sortParam defaults to null and reaches the queried proxy unchanged.
     */
    operator fun invoke(wordsetId: Int, sortParam: WordSortParam? = null): Observable<Optional<List<MeaningWord>>> {
        return switchSources(dbProxy, cacheProxy) { it.getMeaningsForWordset(wordsetId, sortParam) }
    }
}
