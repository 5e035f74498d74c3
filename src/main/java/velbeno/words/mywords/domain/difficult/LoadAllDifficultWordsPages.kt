/*
 * Given the first page, fetches further difficult-words pages and reduces them to one list of
 * distinct meaning ids, using the small function objects in this package.
 */
package velbeno.words.mywords.domain.difficult

import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import velbeno.words.userstatistic.data.model.network.ApiDifficultWordsPagination

/**
 * signal on first page
 * download other pages if it exists
 * then collect all meaning ids
 */
internal class LoadAllDifficultWordsPages(private val useCase: GetDifficultWordsIdsUseCase)
    : Function<ApiDifficultWordsPagination, SingleSource<out List<Long>>> {
    override fun apply(it: ApiDifficultWordsPagination): SingleSource<out List<Long>> {
        // range(start, count) emits 1 through lastPage, e.g. lastPage 3 gives pages 1, 2 and 3;
        // flatMapSingle merges their results as they arrive, so ids may come out of page order.
        return Observable.range(1, it.meta.lastPage)
                .flatMapSingle(FetchDifficultWordsPage(useCase))
                .map(ExtractMeaningIds)
                .collectInto(ArrayList(), AppendMeaningIds)
                .map(DistinctMeaningIds)
    }
}
