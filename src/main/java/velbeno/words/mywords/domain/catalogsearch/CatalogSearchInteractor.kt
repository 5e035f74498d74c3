package velbeno.words.mywords.domain.catalogsearch

import io.reactivex.Observable
import io.reactivex.Single
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.words_data.data.model.WordsetInfoLocal

/** The catalog's wordsets found by their title, a page at a time, beside my own wordsets. */
interface CatalogSearchInteractor {
    val wordsets: Observable<List<WordsetInfoLocal>>

    /** The first page found for [text]; an empty text finds nothing. */
    fun searchObservable(text: String): Single<List<CompilationWordset>>

    /** The next page for the last text searched. */
    fun downloadNext(): Single<List<CompilationWordset>>
}
