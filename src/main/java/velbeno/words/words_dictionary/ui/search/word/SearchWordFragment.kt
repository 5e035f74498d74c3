/*
 * Fragment for a word search screen that passes user actions to a Moxy presenter and draws the
 * state the presenter sends back. onViewCreated builds a SearchViewDelegate that links the list
 * adapter and back handling. onViewStateRestored then attaches debounced text input, applies a
 * one-time query, adapts the layout in embedded mode and hands over preselected words. On back,
 * the words the presenter has added are passed to the optional callback.
 */
package velbeno.words.words_dictionary.ui.search.word

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.util.ext.hideKeyboard
import velbeno.words.core.util.ext.onTextChangedDebounced
import velbeno.words.core.util.ext.showKeyboard
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_data.data.model.ViewableWordMaterialized
import velbeno.words.words_dictionary.R
import velbeno.words.words_dictionary.ui.search.SearchView
import velbeno.words.words_dictionary.ui.search.SearchViewDelegate

/**
 * When set, the callback receives the presenter's added words on back press, and its presence
 * switches the presenter's notReallyAddWords mode on.
 */
class SearchWordFragment(
    private val callback: ((Set<ViewableWord>) -> Unit)? = null
) : MoxyBaseFragment<SearchWordPresenter>(),
    SearchWordView {
    companion object {
        const val KEY_EMBEDDED = "key_embedded"
    }

    @InjectPresenter
    override lateinit var presenter: SearchWordPresenter

    @ProvidePresenter
    override fun providePresenter(): SearchWordPresenter {
        return super.providePresenter()
    }

    /**
     * Only set between onViewCreated and onDestroyView, so render calls outside that window are
     * ignored by the safe call.
     */
    private var viewDelegate: SearchViewDelegate<SearchWordView.Item>? = null

    override fun getLayoutId(): Int = R.layout.fragment_search_dictionary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate = SearchViewDelegate(
            view = view,
            updateList = { list -> adapter.updateItems(list) },
            onBackRequested = {
                hideKeyboard()
                presenter.onBackPressed()
            }
        ).apply {
            searchList.adapter = adapter
            searchList.addItemDecoration(SearchWordItemDecorator(requireContext()))
            // The keyboard opens automatically only when the fragment is shown standalone.
            if (!isEmbedded()) {
                searchInput?.showKeyboard()
            }
        }
    }

    /**
     * Created on first use in onViewCreated with no items, and filled later through the delegate's
     * updateList; the item click callbacks forward to the presenter.
     */
    private val adapter: SearchWordAdapter by lazy {
        SearchWordAdapter(
            emptyList(),
            { presenter.clickCategory(it) },
            { presenter.clickMeaning(it) },
            { presenter.clickAddMeaning(it) }
        )
    }

    // Words are only collected for the callback instead of being added when a callback is set
    private fun setupPreselectedWords() {
        presenter.notReallyAddWords = callback != null
        val items: Set<ViewableWordMaterialized>? =
            arguments?.getParcelable<BullshitParcelableSet>("key_preselected_words")?.items
        // With no "key_preselected_words" argument the presenter gets no preselected words.
        if (items != null) {
            presenter.setupPreselectedWords(items)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewDelegate?.apply {
            // Typing reaches the presenter only after 500 ms without further changes.
            searchInput.onTextChangedDebounced(500) { presenter.searchChanged(it) }
        }

        (arguments?.getString("key_search"))?.let { query ->
            viewDelegate?.searchInput?.setText(query)

            // Removing the query lets a later view restore keep what the user typed, since
            // arguments survive view recreation.
            arguments?.remove("key_search")
        }

        val embedded = isEmbedded()
        if (embedded) {
            // Embedded mode hides the search field and removes the list's top margin.
            view?.findViewById<View>(R.id.search_container)?.isVisible = false

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.list_search_result)
            (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        }

        // Runs after the listener is attached, so the notReallyAddWords flag is set before the
        // preselected words arrive.
        setupPreselectedWords()
    }

    private fun isEmbedded() = arguments?.getBoolean(KEY_EMBEDDED, false) == true

    override fun onSearchChanged(text: String) {
        presenter.searchChanged(text)
    }

    override fun onBackPressed(): Boolean {
        // The presenter's added words are read and cleared before the callback runs, and the
        // callback gets them even when the set is empty.
        val alreadyAdded = presenter.getAddedWordsAndClear()
        callback?.invoke(alreadyAdded)
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        viewDelegate = null
        super.onDestroyView()
    }

    override fun render(state: SearchView.State) {
        viewDelegate?.render(state)
    }

    override fun error(exception: Exception) {
        showError(exception)
    }
}
