/*
 * Shows my words as four lists, with categories and sort types across the top, then wordsets and
 * words, plus a search field and a training button. Every tap, long press and text change is
 * passed to the presenter, which answers through the show calls that refill the injected adapters.
 * The adapters must be injected before the view is created, since onViewCreated wires them at
 * once.
 */
package velbeno.words.mywords.ui.wordslist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.mywords.R
import velbeno.words.mywords.domain.wordslist.MyWordsSortType
import velbeno.words.mywords.domain.wordslist.WordsCategory
import velbeno.words.mywords.ui.wordsetview.adapter.WordsetViewerAdapter
import velbeno.words.mywords.ui.wordslist.list.CategoriesAdapter
import velbeno.words.mywords.ui.wordslist.list.SortTypesAdapter
import velbeno.words.mywords.ui.wordslist.list.WordsetAdapter
import velbeno.words.training.ui.view.TrainingButton
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.WordsetInfoLocal

/** My words: my wordsets and their words by group, order and search text; the training of all of them. */
class MyWordsFragment : MoxyBaseFragment<MyWordsPresenter>(), MyWordsView {

    @InjectPresenter
    override lateinit var presenter: MyWordsPresenter

    @ProvidePresenter
    override fun providePresenter(): MyWordsPresenter = super.providePresenter()

    @Inject
    lateinit var adapterWordsets: WordsetAdapter

    @Inject
    lateinit var adapterWords: WordsetViewerAdapter

    @Inject
    lateinit var categoryAdapter: CategoriesAdapter

    @Inject
    lateinit var sortAdapter: SortTypesAdapter

    override fun getLayoutId(): Int = R.layout.fragment_my_words

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list(R.id.my_words_categories, categoryAdapter, LinearLayoutManager.HORIZONTAL)
        list(R.id.my_words_sort_types, sortAdapter, LinearLayoutManager.HORIZONTAL)
        list(R.id.my_words_wordsets, adapterWordsets, LinearLayoutManager.VERTICAL)
        list(R.id.my_words_words, adapterWords, LinearLayoutManager.VERTICAL)
        // The category adapter yields a pair; only its category's type reaches the presenter.
        categoryAdapter.onSelected = { presenter.onCategorySelected(it.first.type) }
        sortAdapter.onSelected = presenter::onSortTypeSelected
        adapterWordsets.onClick = { presenter.onWordsetClicked(it.wordsetId) }
        // A long press asks before removal; only the positive button calls onRemoveWordsetClicked
        // with that wordset's id.
        adapterWordsets.onLongClick = { wordset ->
            showAlert {
                message(R.string.wordset_viewer_delete_question)
                positive(buildButton(R.string.wordset_viewer_delete) { clickListener = { presenter.onRemoveWordsetClicked(wordset.wordsetId) } })
                negative(buildButton(R.string.wordset_viewer_cancel))
            }
        }
        // Bound to the presenter held at this moment; the whole MeaningWordsExt is passed on a
        // tap.
        adapterWords.onClick = presenter::onWordClicked
        view.findViewById<TrainingButton>(R.id.my_words_training_button).setPresenter(presenter)
        view.findViewById<EditText>(R.id.my_words_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Fires on every edit, and each one reaches the presenter; a null Editable becomes an
            // empty string.
            override fun afterTextChanged(s: Editable?) = presenter.onSearchTextChanged(s?.toString().orEmpty())
        })
    }

    /**
     * Finds the RecyclerView in the current view and gives it the adapter and a new, non-reversed
     * LinearLayoutManager in the given direction.
     */
    private fun list(id: Int, adapter: RecyclerView.Adapter<*>, orientation: Int) {
        requireView().findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(context, orientation, false)
            this.adapter = adapter
        }
    }

    override fun showCategories(categories: List<Pair<WordsCategory, Int>>, selectedType: String) {
        // The selected item is the first category with the matching type. If none matches, null is
        // passed; for example, selectedType "x" against categories of types "a" and "b" selects
        // nothing.
        categoryAdapter.setItems(categories, categories.firstOrNull { it.first.type == selectedType })
    }

    override fun showSortTypes(selected: MyWordsSortType) {
        // All sort types are offered in their declaration order, with the given one marked.
        sortAdapter.setItems(MyWordsSortType.values().toList(), selected)
    }

    override fun showWordsets(wordsets: List<WordsetInfoLocal>) {
        adapterWordsets.items = wordsets
    }

    override fun showWords(words: List<MeaningWordsExt>) {
        adapterWords.items = words
    }

    override fun updateTrainingButton(trainingInfo: TrainingInfo) {
        requireView().findViewById<TrainingButton>(R.id.my_words_training_button).bind(trainingInfo)
    }

    companion object {
        const val ARG_CATEGORY = "my_words_category"

        /**
         * Stores the category string in the arguments under ARG_CATEGORY.
         */
        fun newInstance(category: String) = MyWordsFragment().apply {
            arguments = Bundle().apply { putString(ARG_CATEGORY, category) }
        }
    }
}
