/*
 * Loads the catalog of compilations page by page, exposes it as a stream of lists for the UI, and
 * handles the catalog's navigation clicks. Each value pushed into downloadTrigger becomes one
 * emission: true fetches the next page and appends it to the accumulated list, while false
 * re-emits what is already held. The emitted list ends with a load-more item while pages remain,
 * or with an error item on failure. One HTTP error on an empty catalog instead opens the interests
 * screen. A database subscription started in onStart keeps the set of source wordset ids already
 * added locally.
 */
package velbeno.words.mywords.ui.catalog

import com.github.terrakok.cicerone.Router
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.mvp_base.BasePresenter
import velbeno.words.core.data.network.exceptions.OtherHttpException
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.viewholders.DownloadMore
import velbeno.words.core.ui.recycler.viewholders.DownloadMoreError
import velbeno.words.core.ui.recycler.viewholders.DownloadMoreVH
import velbeno.words.core.ui.recycler.viewholders.ErrorDownloadMoreVH
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.coordinators.CatalogNavigationListener
import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.mywords.data.model.network.ApiCompilationPagination
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.ui.onecompilation.CompilationScreen
import velbeno.words.mywords.ui.shortcompilation.ShortCompilationsScreen
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.ui.EmptyMvpView
import velbeno.words.words_data.data.model.WordsetInfoLocal

open class CatalogDataProducer @Inject constructor(
    router: MvpRouter,
    private val myWordsApi: MyWordsApi,
    private val wordsetDbRepo: WordsetDbRepo,
    private val myWordsFeatureRequest: MyWordsFeatureRequest
) : BasePresenter<EmptyMvpView>(router), UnwidgetProducer,
    CatalogNavigationListener,
    DownloadMoreVH.DownloadMoreListener,
    ErrorDownloadMoreVH.RedownloadMoreListener {

    companion object {
        private const val PAGE_SIZE = 30
    }

    /**
     * Holds the latest page response, and its meta decides the next page number and whether more
     * remain. It is null until the first page loads, which means page 1 is requested and loading
     * can continue.
     */
    private var lastDownloadedPagination: ApiCompilationPagination? = null
    /**
     * Rebuilt from scratch on each database emission, so wordsets that are gone drop out.
     */
    private val addedWordsetIds = HashSet<Int>()

    /**
     * Because it is a BehaviorSubject, it keeps the last trigger, which onStart uses to tell a
     * first start from a later one.
     */
    protected val downloadTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Every compilation loaded so far, in page order. It only grows by appending pages, and each
     * emission copies it.
     */
    protected val allDownloadedCatalog = ArrayList<Any>()

    fun downloadWords() {
        downloadTrigger.onNext(true)
    }

    /**
     * Retry pushes true just like load-more. Because lastDownloadedPagination only advances on
     * success, a retry after a failure asks for the same page number again.
     */
    override fun redownloadLast() {
        downloadTrigger.onNext(true)
    }

    override fun downloadNext() {
        downloadTrigger.onNext(true)
    }

    override fun onStart() {
        super.onStart()
        // On a later start, sends false so the current list is emitted again without loading a
        // page. Only the first start requests a page.
        if (downloadTrigger.hasValue()) {
            downloadTrigger.onNext(false)
        } else {
            downloadTrigger.onNext(true)
        }
        subscribeUI(wordsetDbRepo.observeAllShowedWordsets(),
            object : SilenceSubscriber<EmptyMvpView, List<WordsetInfoLocal>>() {
                override fun onValue(view: EmptyMvpView, value: List<WordsetInfoLocal>) {
                    super.onValue(view, value)
                    // Cleared before refilling, so the set mirrors exactly the latest database
                    // list.
                    addedWordsetIds.clear()
                    for (local in value) {
                        local.sourceWordsetId?.let {
                            addedWordsetIds.add(it)
                        }
                    }
                }
            })
    }

    override fun observeData(): Observable<List<Any>> {
        // Errors are caught inside flatMap, so a failed page becomes one error emission and the
        // trigger stream stays alive for a retry. startWith emits a single DownloadMore(false)
        // item before any trigger result.
        return downloadTrigger
            .flatMap { forceDownload ->
                downloadNewCompilations(forceDownload)
                    .map { result ->
                        allDownloadedCatalog.addAll(result)
                        // Copied so the emitted value is not the accumulator that later pages
                        // append to.
                        val list = ArrayList<Any>()
                        list.addAll(allDownloadedCatalog)
                        // For example, with currentPage 2 and lastPage 3 the load-more item is
                        // appended, but at 3 of 3 it is left off.
                        if (canDownloadMore()) {
                            list.add(DownloadMore(true))
                        }
                        list.toList()
                    }
                    .onErrorResumeNext(Function { throwable ->
                        observeDataMapException(throwable)
                    })
            }
            .startWith(listOf<Any>(DownloadMore(false)))
    }

    protected fun observeDataMapException(throwable: Throwable): Observable<List<Any>> {
        return when {
            // Emits an empty list and, on completion, opens the interests screen with true. This
            // only happens while nothing has been loaded yet.
            isInterestsExcepition(throwable) -> {
                Observable.just(listOf<Any>())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        myWordsFeatureRequest.openAddInterestScreen(true)
                    }
            }
            else -> {
                // Keeps everything already loaded and appends a DownloadMoreError carrying the
                // cause, in place of the load-more item.
                val list = ArrayList<Any>()
                list.addAll(allDownloadedCatalog)
                list.add(DownloadMoreError(throwable))
                Observable.just(list)
            }
        }

    }

    protected fun downloadNewCompilations(forceDownload: Boolean): Observable<List<Any>> {
        return if (forceDownload) {
            val pagination = lastDownloadedPagination
            // The next page is the held current page plus one, or 1 when no page or meta is held;
            // for example, after page 2 this asks for page 3.
            val pageNumber = pagination?.meta?.let { it.currentPage + 1 } ?: 1
            myWordsApi.getCompilations(pageNumber, PAGE_SIZE)
                .map { t ->
                    lastDownloadedPagination = t
                    t.compilations
                }
                .toObservable()
                .map { compilations ->
                    compilations as List<Any>
                }
        } else {
            // Yields an empty result, so observeData appends nothing and re-emits the current
            // list.
            Observable.just(ArrayList<Any>())
        }
    }

    private fun isInterestsExcepition(exception: Throwable): Boolean {
        // Once any compilations are loaded, the interests redirect never applies.
        if (!allDownloadedCatalog.isEmpty()) {
            return false
        }
        if (checkIsEmptyInterestException(exception)) {
            return true
        } else if (exception is CompositeException) {
            return !exception.exceptions.filter {
                checkIsEmptyInterestException(it)
            }.isEmpty()
        }
        return false
    }

    private fun checkIsEmptyInterestException(exception: Throwable): Boolean {
        return exception is OtherHttpException
                && exception.code == 307
    }

    protected fun canDownloadMore(): Boolean {
        val meta = lastDownloadedPagination?.meta
        // Missing meta counts as more being available. Otherwise more remain while the current
        // page is below the last page.
        return meta == null || meta.currentPage < meta.lastPage
    }

    /**
     * Every navigation here casts the injected MvpRouter to Cicerone's Router before pushing a
     * screen.
     */
    override fun openCompilation(compilation: Compilation) {
        (router as Router).navigateTo(CompilationScreen(compilation = compilation))
    }

    override fun openCompilation(compilationId: Int) {
        (router as Router).navigateTo(CompilationScreen(compilationId))
    }

    /**
     * Passes false to the interests screen request, unlike the automatic redirect on error, which
     * passes true.
     */
    override fun onOpenEditInterestClicked() {
        myWordsFeatureRequest.openAddInterestScreen(false)
    }

    override fun openWordset(wordset: CompilationWordset) {
        (router as Router).navigateTo(WordsetViewerLocalScreen(wordset = wordset))
    }

    override fun onOpenShortCategoriesClicked() {
        (router as Router).navigateTo(ShortCompilationsScreen)
    }
}
