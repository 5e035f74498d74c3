/*
 * Displays wordset search results and switches the screen between a result list, an empty-result
 * view, a placeholder, a full-screen spinner and an error view. The presenter calls the
 * CatalogSearchView methods to choose which content view is shown. getProgressIndicatorByKey maps
 * the key "DEFAULT_SPINER" to an indicator built here and the addition key to the adapter itself.
 * Typed search text from the SearchListener goes straight to the presenter. The adapter and both
 * indicators are lateinit and set in onViewCreated, so every view callback depends on that having
 * run first.
 */
package velbeno.words.mywords.ui.catalogsearch.wordsets

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_search_wordset.view.*
import velbeno.mvp_base.BaseFragment
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.views.ErrorView
import velbeno.words.core.util.ui.viewShow
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.mywords.R
import velbeno.words.mywords.ui.catalogsearch.list.SearchListener

class CatalogSearchFragment : BaseFragment<CatalogSearchView, CatalogSearchPresenter>(), CatalogSearchView, SearchListener, NestedNavigation {
    @Inject
    lateinit var adapterProvider: Provider<CatalogSearchAdapter>

    private lateinit var adapter: CatalogSearchAdapter

    private lateinit var mainIndicator: ProgressIndicator
    /**
     * Holds the adapter itself, so progress for appended pages is shown inside the list rather
     * than over the whole screen.
     */
    private lateinit var additionIndicator: ProgressIndicator


    override fun getLayoutId() = R.layout.fragment_search_wordset

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = adapterProvider.get()
        additionIndicator = adapter
        requireView().recyclerView.adapter = adapter
        // Any scroll-state change calls KeyboardUtils.clearFocus on this fragment.
        requireView().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                KeyboardUtils.clearFocus(this@CatalogSearchFragment)
            }
        })

        // showProgress hides every content view and shows only the spinner. hideProgress hides
        // only the spinner and error view, leaving content visibility to whichever show method the
        // presenter calls next.
        mainIndicator = object : ProgressIndicator {
            override fun showProgress() {
                // errorView is created only by the first showError, so this check avoids touching
                // an uninitialized lateinit property.
                if (::errorView.isInitialized) {
                    errorView.viewShow(false)
                }
                requireView().recyclerView.viewShow(false)
                requireView().emptySearchView.viewShow(false)
                requireView().viewSearchPlaceholder.viewShow(false)
                requireView().progressView.viewShow(true)
            }

            override fun hideProgress() {
                if (::errorView.isInitialized) {
                    errorView.viewShow(false)
                }
                requireView().progressView.viewShow(false)
            }

            // Hides all other views before showing the error, and always returns true.
            override fun showError(exception: Exception): Boolean {
                requireView().recyclerView.viewShow(false)
                requireView().emptySearchView.viewShow(false)
                requireView().viewSearchPlaceholder.viewShow(false)
                requireView().progressView.viewShow(false)

                // the error view is inflated lazily on the first error
                if (!::errorView.isInitialized) {
                    errorView = requireView().errorStub.inflate() as ErrorView
                    errorView.setErrorHandler(errorMessageFormatter)
                    // The retry button reruns the last search text through presenter.onRepeatLast.
                    errorView.showRetryButton {
                        presenter.onRepeatLast()
                    }
                }
                errorView.viewShow(true)
                errorView.handleError(exception)
                return true
            }
        }

    }


    override fun onSearchChanged(text: String) {
        presenter.onSearchChanged(text)
    }

    /**
     * Each of the three show methods makes exactly one content view visible, while progress and
     * error visibility is left to the indicator.
     */
    override fun showWordsets(wordsets: List<Any>) {
        adapter.setItems(wordsets)

        requireView().recyclerView.viewShow(true)
        requireView().emptySearchView.viewShow(false)
        requireView().viewSearchPlaceholder.viewShow(false)
    }

    /**
     * Assigned only inside showError.
     */
    internal lateinit var errorView: ErrorView

    override fun showEmptySearchWordsets() {
        requireView().recyclerView.viewShow(false)
        requireView().emptySearchView.viewShow(true)
        requireView().viewSearchPlaceholder.viewShow(false)
    }

    override fun showPlaceholder() {
        requireView().recyclerView.viewShow(false)
        requireView().emptySearchView.viewShow(false)
        requireView().viewSearchPlaceholder.viewShow(true)
    }


    /**
     * Appends a page without changing visibility, so it relies on the list already being shown.
     */
    override fun addWordsets(wordsets: List<Any>) {
        adapter.addItemsToEnd(wordsets)
    }

    override fun onBackPressed(): Boolean {
        // The presenter resets the search and returns false here.
        return presenter.onBackPressed()
    }


    override fun getProgressIndicatorByKey(key: String): ProgressIndicator {
        return when (key) {
            "DEFAULT_SPINER" -> mainIndicator
            CatalogSearchView.ADDITION_PROGRESS -> additionIndicator
            else -> super.getProgressIndicatorByKey(key)
        }
    }

    companion object {

        fun newInstance(): CatalogSearchFragment {
            return CatalogSearchFragment()
        }
    }
}
