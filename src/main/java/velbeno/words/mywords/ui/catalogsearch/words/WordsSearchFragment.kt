/*
 * Shows a word search screen whose results, empty state, placeholder, spinner and error view are
 * switched on and off by calls from WordsSearchPresenter. The two newInstance factories pack
 * settings into the arguments Bundle, which WordsSearchFragmentModule reads back for injection.
 * Only the optional callback travels through the constructor instead. Search text goes to the
 * presenter, which answers through showContent, showEmptyContent, showPlaceholder and
 * updateDatabaseWords. On back press the presenter decides whether the callback receives the
 * locally added words, and the router then always exits.
 */
package velbeno.words.mywords.ui.catalogsearch.words

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.fragment_search_wordset.*
import velbeno.mvp_base.BaseFragment
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.views.ErrorView
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.ui.viewShow
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.ui.catalogsearch.list.SearchAdapter
import velbeno.words.mywords.ui.catalogsearch.list.SearchListener
import velbeno.words.words_domain.data.model.ui.SearchResultItem

class WordsSearchFragment(
        private val callback: ((Set<EditableWordsetWord>) -> Unit)? = null
) : BaseFragment<WordsSearchView, WordsSearchPresenter>(), WordsSearchView, SearchListener, NestedNavigation {

    companion object {
        const val ARG_WORDSET_ID = "wordset_id"
        /**
         * Each key's value must stay equal to the matching constant in WordsSearchFragmentModule,
         * since the module reads the Bundle with its own constants.
         */
        const val ARG_ADDED_SET = "actual wordset words"

        // set if the existing word must be opennable
        const val ARG_WORD_OPENNABLE = "word opennable"
        const val ARA_ADD_IMMEDIATELY = "ic_add_word immediately"

        fun newInstance(callback: ((Set<EditableWordsetWord>) -> Unit)? = null): WordsSearchFragment =
                WordsSearchFragment(callback).apply {
                    arguments = Bundle().apply {
                        // Stores only whether a callback was given, not the callback itself.
                        putBoolean("callback", callback != null)
                    }
                }

        /**
         * The wordset id and the word list are written only when non-null, so the module's
         * containsKey checks turn a missing value into null.
         */
        fun newInstance(params: WordsSearchParams, callback: ((Set<EditableWordsetWord>) -> Unit)? = null) =
                WordsSearchFragment(callback).apply {
                    arguments = Bundle().apply {
                        params.wordsetId?.let { putInt(ARG_WORDSET_ID, it) }
                        putBoolean(ARA_ADD_IMMEDIATELY, params.addAble)
                        params.actualWords?.let { putParcelableArrayList(
                                ARG_ADDED_SET,
                                ArrayList(it)
                        ) }
                        putBoolean(ARG_WORD_OPENNABLE, params.openable)
                    }
                }
    }

    @Inject
    lateinit var router: MvpRouter

    private lateinit var adapter: SearchAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Filled from the module, which yields true unless the arguments hold an explicit false.
     */
    @JvmField
    @field:[Inject Named(ARG_WORD_OPENNABLE)]
    var wordOpennable: Boolean = true

    lateinit var errorView: ErrorView

    private lateinit var mainLoader: ProgressIndicator

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_wordset
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because it touches the layout's views, so the "DEFAULT_SPINER" indicator is
        // only valid after onViewCreated.
        mainLoader = object : ProgressIndicator {
            override fun showProgress() {
                // The error view exists only after the first showError inflated it.
                if (this@WordsSearchFragment::errorView.isInitialized) errorView.viewShow(false)
                recyclerView.viewShow(false)
                emptySearchView.viewShow(false)
                viewSearchPlaceholder.viewShow(false)
                progressView.viewShow(true)
            }

            override fun hideProgress() {
                if (this@WordsSearchFragment::errorView.isInitialized) errorView.viewShow(false)
                progressView.viewShow(false)
            }

            override fun showError(exception: Exception): Boolean {
                recyclerView.viewShow(false)
                emptySearchView.viewShow(false)
                viewSearchPlaceholder.viewShow(false)
                progressView.viewShow(false)
                // the error view is inflated from its stub on first use
                if (!this@WordsSearchFragment::errorView.isInitialized) {
                    errorView = errorStub.inflate() as ErrorView
                    errorView.setErrorHandler(errorMessageFormatter)
                    errorView.showRetryButton { presenter.retryLastSearch() }
                }
                errorView.viewShow(true)
                errorView.handleError(exception)
                return true
            }
        }
    }

    /**
     * Builds a new adapter on each call, seeding it with the known and added word ids so items
     * show their state at once.
     */
    override fun showContent(addedWords: Set<Long>, knowedWords: Set<Long>, searchResult: List<SearchResultItem>,
                             searchedText: String) {
        emptySearchView.viewShow(false)
        recyclerView.viewShow(true)
        // The presenter must implement SearchAdapter.OnAddMeaningListener, or this cast throws.
        adapter = SearchAdapter(searchResult, searchedText, presenter as SearchAdapter.OnAddMeaningListener, imageLoader).apply {
            // Opening a meaning is wired only when opening was allowed, so with openable false,
            // taps on a meaning do nothing.
            if (wordOpennable) meaningClickListener = presenter
            update(knowedWords, addedWords)
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Clears focus when the list's scroll state changes, so the keyboard stops
                // covering the results.
                KeyboardUtils.clearFocus(this@WordsSearchFragment)
            }
        })
    }

    override fun onSearchChanged(text: String) {
        presenter.let {
            it.onSearchChanged(text)
        }
    }

    /**
     * Updates that arrive before the first showContent are dropped, because no adapter exists yet.
     */
    override fun updateDatabaseWords(addedWords: Set<Long>, knowedWords: Set<Long>) {
        if (this::adapter.isInitialized) {
            adapter.update(knowedWords, addedWords)
        }
    }

    override fun showEmptyContent() {
        recyclerView.viewShow(false)
        emptySearchView.viewShow(true)
        viewSearchPlaceholder.viewShow(false)
    }

    override fun showPlaceholder() {
        recyclerView.viewShow(false)
        emptySearchView.viewShow(false)
        viewSearchPlaceholder.viewShow(true)
    }

    override fun onBackPressed(): Boolean {
        // The back press is always consumed and the screen exits; the callback gets the locally
        // added words only when the presenter allows it.
        if (presenter.onBackPressed()) {
            callback?.invoke(presenter.getLocalAddedWords())
        }
        router.exit()
        return true
    }

    /**
     * "DEFAULT_SPINER" maps to the view-toggling loader, and every other key falls back to the
     * base fragment.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator {
        return when(key) {
            "DEFAULT_SPINER" -> mainLoader
            else -> super.getProgressIndicatorByKey(key)
        }
    }
}
