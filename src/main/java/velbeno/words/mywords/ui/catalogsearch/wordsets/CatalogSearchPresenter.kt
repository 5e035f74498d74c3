/*
 * Runs catalog wordset searches: it waits 450 ms after each text change, queries the interactor,
 * and chooses between results, an empty-result message and the placeholder. List view holders
 * trigger paging through downloadNext and redownloadLast, which append pages under the addition
 * progress key. lastSearchText keeps the latest query so a later onStart and the error retry can
 * rerun it. firstOpen stays true until the user types and becomes true again on back.
 */
package velbeno.words.mywords.ui.catalogsearch.wordsets

import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.mvp_base.BasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.viewholders.DownloadMoreVH
import velbeno.words.core.ui.recycler.viewholders.ErrorDownloadMoreVH
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.mywords.domain.catalogsearch.CatalogSearchInteractor
import velbeno.words.mywords.ui.catalog.list.CompilationWordsetViewHolder
import velbeno.words.mywords.ui.catalogsearch.list.SearchListener
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import velbeno.words.words_data.data.model.WordsetInfoLocal

@FragmentScope
class CatalogSearchPresenter @Inject constructor(
        router: MvpRouter,
        private val interactor: CatalogSearchInteractor
) : BasePresenter<CatalogSearchView>(router, interactor),
        SearchListener,
        CompilationWordsetViewHolder.WordsetClickListener,
        DownloadMoreVH.DownloadMoreListener,
        ErrorDownloadMoreVH.RedownloadMoreListener {
    /**
     * Updated at the start of each search, before any result arrives.
     */
    private var lastSearchText: String = ""
    private var firstOpen = true

    override fun onStart() {
        super.onStart()

        // No search runs on the first start, and each later start reloads the last query.
        if (!firstOpen) {
            downloadSearchResult(lastSearchText)
        }

        // Values are passed only to the base subscriber and are not forwarded to the view.
        subscribeUI(interactor.wordsets, object : SilenceSubscriber<CatalogSearchView, List<WordsetInfoLocal>>() {
            override fun onValue(view: CatalogSearchView, value: List<WordsetInfoLocal>) {
                super.onValue(view, value)
            }
        })
    }

    override fun onSearchChanged(text: String) {
        firstOpen = false
        // debounce typing before starting a search
        subscribeUI(Completable.timer(450, TimeUnit.MILLISECONDS), "delay", object : SilenceSubscriber<CatalogSearchView, Void>() {
            override fun onComplete(view: CatalogSearchView) {
                super.onComplete(view)
                downloadSearchResult(text)
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Goes back to the first-open state and reloads with empty text. Returning false leaves
        // the back press unconsumed.
        firstOpen = true
        downloadSearchResult("")
        return false
    }

    fun onRepeatLast() {
        downloadSearchResult(lastSearchText)
    }

    private fun downloadSearchResult(text: String) {
        lastSearchText = text
        // The "DEFAULT_SPINER" key selects the fragment's full-screen indicator.
        executeUI(interactor.searchObservable(text), "search", object : LoadSubscriber<CatalogSearchView, List<CompilationWordset>>("DEFAULT_SPINER") {
            override fun onValue(view: CatalogSearchView, value: List<CompilationWordset>) {
                super.onValue(view, value)
                // An empty result picks its view by query: "" shows the placeholder, while "xyz"
                // shows the empty-search view.
                if (value.isEmpty()) {
                    if (text.isEmpty()) {
                        view.showPlaceholder()
                    } else {
                        view.showEmptySearchWordsets()
                    }
                } else {
                    view.showWordsets(value)
                }
            }
        })
    }

    override fun openWordset(wordset: CompilationWordset) {
        router.navigateTo(WordsetViewerLocalScreen(wordset = wordset))
    }

    override fun downloadNext() {
        // Uses the same "search" tag as a full search and appends the page instead of replacing
        // the list.
        executeUI(interactor.downloadNext(), "search", object : LoadSubscriber<CatalogSearchView, List<CompilationWordset>>(CatalogSearchView.ADDITION_PROGRESS) {
            override fun onValue(view: CatalogSearchView, value: List<CompilationWordset>) {
                super.onValue(view, value)
                view.addWordsets(value)
            }
        })
    }

    override fun redownloadLast() {
        // Retrying a failed page simply requests the next page again.
        downloadNext()
    }
}
