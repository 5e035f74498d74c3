/*
 * Runs the catalog title search one page at a time, with searchText and nextPage as state shared
 * by both methods. searchObservable stores the text and resets the page to 0, and downloadNext
 * then requests that page and maps each found wordset to a CompilationWordset. Any later
 * downloadNext call continues the text searched last.
 */
package velbeno.words.mywords.domain.catalogsearch

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_dictionary.data.SearchWordsetApi

class CatalogSearchInteractorImpl @Inject constructor(
    private val api: SearchWordsetApi,
    wordsetDbRepo: WordsetDbRepo
) : CatalogSearchInteractor {

    override val wordsets: Observable<List<WordsetInfoLocal>> = wordsetDbRepo.observeAllShowedWordsets()

    private var searchText = ""
    private var nextPage = 0

    override fun searchObservable(text: String): Single<List<CompilationWordset>> {
        searchText = text
        nextPage = 0
        return if (text.isBlank()) Single.just(emptyList()) else downloadNext()
    }

    override fun downloadNext(): Single<List<CompilationWordset>> {
        // The page is captured before the request so the counter moves on from the page actually
        // asked for. It moves only when that page found something, so after an empty page the same
        // page is asked again.
        val page = nextPage
        return api.searchWordset(PAGE_SIZE, page, searchText)
            .map { response ->
                response.wordsets.orEmpty().map { CompilationWordset(it.id, it.title, imageUrl = it.imageUrl, wordsCount = it.wordsCount) }
            }
            .doOnSuccess { if (it.isNotEmpty()) nextPage = page + 1 }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
