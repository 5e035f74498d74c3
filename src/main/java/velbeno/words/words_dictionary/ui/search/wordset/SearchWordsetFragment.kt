/*
 * Shows a searchable list of word sets. It passes debounced query text and item clicks to
 * SearchWordsetPresenter and draws the states the presenter renders. A SearchViewDelegate built
 * over the fragment's view owns the input, the list and the rendering. The delegate exists only
 * between onViewCreated and onDestroyView, so render calls outside that window do nothing. The
 * KEY_EMBEDDED argument switches to an embedded mode without the search bar or the automatic
 * keyboard.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.util.ext.hideKeyboard
import velbeno.words.core.util.ext.onTextChangedDebounced
import velbeno.words.core.util.ext.showKeyboard
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.words_dictionary.R
import velbeno.words.words_dictionary.ui.search.SearchView
import velbeno.words.words_dictionary.ui.search.SearchViewDelegate

class SearchWordsetFragment : MoxyBaseFragment<SearchWordsetPresenter>(), SearchWordsetView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var presenter: SearchWordsetPresenter

    /**
     * Lazy so imageLoader is read on first use, not at construction, when the injected lateinit
     * field is still unset.
     */
    private val adapter by lazy {
        SearchWordsetAdapter(emptyList(), imageLoader) { presenter.clickWordset(it) }
    }

    private var viewDelegate: SearchViewDelegate<SearchWordsetView.WordSetUIItem>? = null

    @ProvidePresenter
    override fun providePresenter(): SearchWordsetPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_search_dictionary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate = SearchViewDelegate<SearchWordsetView.WordSetUIItem>(
            view,
            { items -> adapter.setItems(items) },
            { presenter.onBackPressed() }
        ).apply {
            searchInput.hint = resources.getString(R.string.search_wordset_hint)
            view.findViewById<TextView>(R.id.search_placeholder).text =
                resources.getString(R.string.search_wordset_placeholder)
            searchList.adapter = adapter
            searchList.addItemDecoration(SearchWordsetItemDecoration(requireContext()))
        }
        if (isEmbedded().not()) {
            viewDelegate?.searchInput?.showKeyboard()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Typing reaches the presenter only after 500 ms pass without further changes, so a burst
        // of keystrokes triggers one search.
        viewDelegate?.searchInput?.onTextChangedDebounced(500) {
            presenter.searchChanged(it)
        }

        // Embedded mode hides the search bar and zeroes the list's top margin so the list starts
        // at the top of the fragment.
        if (isEmbedded()) {
            view?.findViewById<View>(R.id.search_container)?.isVisible = false
            val searchList = view!!.findViewById<RecyclerView>(R.id.list_search_result)
            (searchList.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        }
    }

    /**
     * Missing arguments or a missing key both count as not embedded.
     */
    private fun isEmbedded(): Boolean = arguments?.getBoolean(KEY_EMBEDDED, false) ?: false

    override fun onSearchChanged(text: String) {
        presenter.searchChanged(text)
    }

    override fun onDestroyView() {
        // Dropping the delegate releases its view references and makes render a no-op until the
        // view is created again.
        viewDelegate = null
        hideKeyboard()
        super.onDestroyView()
    }

    override fun render(state: SearchView.State) {
        viewDelegate?.render(state)
    }

    companion object {
        const val KEY_EMBEDDED = "key_embedded"
    }
}
