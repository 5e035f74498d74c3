package velbeno.words.mywords.domain.onecompilation

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.training.data.db.WordsetDbRepo

/**
 * One compilation of the catalog: as the screen was given it, and its wordsets from the server,
 * page by page.
 */
class GetCompilationWordsetUseCase @Inject constructor(
    private val compilation: Compilation,
    private val myWordsApi: MyWordsApi,
    private val wordsetDbRepo: WordsetDbRepo
) {

    private val loadedCompilation = BehaviorSubject.create<Compilation>()

    /** Each page of the compilation's wordsets, from the first to the last. */
    operator fun invoke(): Observable<List<CompilationWordset>> = loadPage(1)

    private fun loadPage(page: Int): Observable<List<CompilationWordset>> =
        myWordsApi.getCompilation(compilation.id, page, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .concatMap { loaded ->
                loadedCompilation.onNext(loaded)
                val wordsets = Observable.just(loaded.wordsetsData?.wordsets.orEmpty())
                val meta = loaded.wordsetsData?.meta
                if (meta != null && meta.currentPage < meta.lastPage) {
                    wordsets.concatWith(loadPage(meta.currentPage + 1))
                } else {
                    wordsets
                }
            }

    /** The compilation as the screen was opened with it (possibly its id alone). */
    fun observeCompilation(): Observable<Compilation> = Observable.just(compilation)

    /** The compilation's title once the server has given it. */
    fun observeTitle(): Observable<String> = loadedCompilation.take(1).map { it.title.orEmpty() }

    /** The wordsets I already have, as they change. */
    fun getAllShowedWordsets(): Observable<Any> = wordsetDbRepo.observeAllShowedWordsets().map<Any> { it }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
