/*
 * Shows the word list and uses the argument flags to decide which action buttons appear.
 * withCallback2 or withMove hides add, withCallback2 shows remove, withReset shows reset, and
 * withMove shows copy and move. Each button reads the adapter's selected meaning ids. It either
 * hands them to a constructor callback and returns to the edit screen, or asks the presenter to
 * act on them. The adapter reports selection changes through onSelectionChanged, which enables the
 * buttons only while something is selected. showWords fills the list and, when allSelect is set,
 * selects every word once per fresh start.
 */
package velbeno.words.mywords.ui.selectablewords

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.ui.choosefromwordset.SelectWordsAdapter
import velbeno.words.mywords.ui.choosefromwordset.SelectionListener

/**
 * Words to select, and the actions its screen allows on them (see the screens that open it). The callbacks
 * come through the constructor only: [callbackIn] takes words picked for the edit screen, [callbackIn2] the
 * words to remove from it or to learn anew.
 */
class SelectableWordsFragment(
        private val callbackIn: ((Map<Long, EditableWordsetWord>) -> Unit)? = null,
        private val callbackIn2: ((EditableWordsetResult) -> Unit)? = null
) : MoxyBaseFragment<SelectableWordsPresenter>(), SelectableWordsView, SelectionListener {

    @InjectPresenter
    override lateinit var presenter: SelectableWordsPresenter

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var adapter: SelectWordsAdapter

    @ProvidePresenter
    override fun providePresenter(): SelectableWordsPresenter =
        super.providePresenter().apply { setOut(OutHolder2(router).out) }

    /**
     * Moxy replays showWords to a view that attaches again. This flag stops allSelect from
     * overriding the selection each time, and it starts true when the view is restored from a
     * saved state.
     */
    private var preselected = false

    override fun getLayoutId(): Int = R.layout.fragment_selectable_words

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept through a configuration change, so that the constructor's callbacks still reach the caller
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        preselected = savedInstanceState != null
        // A generic title is shown until showWords brings the wordset's own title.
        showTitle(null)
        // The withProgress flag goes to the adapter as it is, and SelectableWordsScreen sets it to
        // true.
        adapter.withProgress = args.getBoolean("withProgress")
        adapter.selectionListener = this
        view.findViewById<RecyclerView>(R.id.selectable_words).adapter = adapter

        val withCallback2 = args.getBoolean("withCallback2")
        val withMove = args.getBoolean("withMove")
        val withReset = args.getBoolean("withReset")
        // Add is shown unless withCallback2 or withMove is set. With callbackIn, the map from
        // meaning id to word goes back to the edit screen. Without it, the presenter adds the
        // map's keys to targetWordsetId, which reads as 0 when that argument is missing.
        button(R.id.btn_words_add, !withCallback2 && !withMove) {
            val words = adapter.getWords()
            callbackIn?.let {
                it(words)
                presenter.returnToEditScreen()
            } ?: presenter.onAddClicked(args.getInt("targetWordsetId"), words.keys.toList())
        }
        // The selection is handed over as the removal set of the result. With no callbackIn2, the
        // screen still returns but passes nothing.
        button(R.id.btn_words_remove, withCallback2) {
            callbackIn2?.invoke(EditableWordsetResult(adapter.selectedWords.toSet(), emptySet()))
            presenter.returnToEditScreen()
        }
        // Reset mirrors add. With callbackIn2, the selection goes back as the reset set of the
        // result. Otherwise the presenter resets the stored progress of those words.
        button(R.id.btn_words_reset, withReset) {
            callbackIn2?.let {
                it(EditableWordsetResult(emptySet(), adapter.selectedWords.toSet()))
                presenter.returnToEditScreen()
            } ?: presenter.onResetClicked(adapter.selectedWords.toList())
        }
        // Copy and move differ only in the isMove flag, and the presenter passes them on to choose
        // a target wordset.
        button(R.id.btn_words_copy, withMove) { presenter.onCopyOrMoveClicked(adapter.selectedWords.toList(), false) }
        button(R.id.btn_words_move, withMove) { presenter.onCopyOrMoveClicked(adapter.selectedWords.toList(), true) }
        // Select all works as a toggle. Example: with items 1, 2 and 3 all selected, a tap clears
        // the selection; with only 2 selected, all three become selected.
        view.findViewById<View>(R.id.btn_select_all).setOnClickListener {
            val all = adapter.items.map { it.meaningId }.toMutableSet()
            adapter.selectedWords = if (adapter.selectedWords.containsAll(all)) mutableSetOf() else all
        }
        // Sets the buttons' enabled state for the selection the adapter already holds, before any
        // change is reported.
        onSelectionChanged(adapter.selectedWords)
    }

    /**
     * Sets the visibility and click handler of one action button. A hidden button still gets its
     * handler.
     */
    private fun button(id: Int, shown: Boolean, onClick: () -> Unit) {
        requireView().findViewById<View>(id).apply {
            visibility = if (shown) View.VISIBLE else View.GONE
            setOnClickListener { onClick() }
        }
    }

    private fun showTitle(title: String?) {
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            if (title.isNullOrEmpty()) title(R.string.select_words) else title(title)
        }).apply()
    }

    /**
     * Moxy calls this on the first load and again on replay to a view that attaches again. A null
     * or empty title keeps the generic one.
     */
    override fun showWords(title: String?, words: List<EditableWordsetWord>) {
        showTitle(title)
        adapter.items = words
        if (!preselected && requireArguments().getBoolean("allSelect")) {
            adapter.selectedWords = words.map { it.meaningId }.toMutableSet()
        }
        preselected = true
    }

    /**
     * The action buttons are enabled only while at least one word is selected. The nullable view
     * is used, so a call made with no view does nothing.
     */
    override fun onSelectionChanged(selected: Set<Long>) {
        listOf(R.id.btn_words_add, R.id.btn_words_remove, R.id.btn_words_reset, R.id.btn_words_copy, R.id.btn_words_move)
            .forEach { view?.findViewById<View>(it)?.isEnabled = selected.isNotEmpty() }
    }

    /**
     * Shows how many words were reset. For example, a count of 3 picks the plural form for 3 and
     * inserts 3. Then the selection is cleared.
     */
    override fun showProgressReset(count: Int) {
        showMessage(resources.getQuantityString(R.plurals.selectable_words_progress_reset, count, count))
        adapter.selectedWords = mutableSetOf()
    }
}
