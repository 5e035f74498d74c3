package velbeno.words.mywords.domain.shortcompilation

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.data.network.MyWordsApi

/**
 * The catalog's compilations page after page, for the list of all of them.
 */
class ShortPaginationUseCase @Inject constructor(private val myWordsApi: MyWordsApi) {

    private var nextPage = 1
    private var lastPage = Int.MAX_VALUE

    val canLoadMore: Boolean get() = nextPage <= lastPage

    /** The next page's compilations; an empty list once all were given. */
    fun loadNext(): Single<List<Compilation>> {
        if (!canLoadMore) return Single.just(emptyList())
        return myWordsApi.getCompilations(nextPage, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .map { pagination ->
                val meta = pagination.meta
                nextPage = (meta?.currentPage ?: nextPage) + 1
                lastPage = meta?.lastPage ?: 0
                pagination.compilations.orEmpty()
            }
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
