/*
 * Shows a wordset's words as a list under a toolbar titled with the wordset's name. The presenter
 * pushes the title and the words through showTitle and showWords, and back presses are handed to
 * it. Each row shows the word, its past forms when present, and the translation. The screen's
 * arguments carry a ShortWordsetData under ARG_DATA.
 */
package velbeno.words.mywords.ui.shortwordset

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.training.data.model.ShortWordsetData
import velbeno.words.words_data.data.model.MeaningWord

/** The words of one wordset, each with its translation (and its past forms for an irregular verb). */
class ShortWordsetFragment : MoxyBaseFragment<ShortWordsetPresenter>(), ShortWordsetView, NestedNavigation {

    @InjectPresenter
    override lateinit var presenter: ShortWordsetPresenter

    @ProvidePresenter
    override fun providePresenter(): ShortWordsetPresenter {
        return super.providePresenter()
    }

    /**
     * Read from the arguments on each access; throws if the entry is missing.
     */
    val data: ShortWordsetData get() = requireArguments().getParcelable(ARG_DATA)!!

    private val adapter = WordsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_short_wordset

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created with the fragment and attached once its view exists; showWords
        // only swaps its items.
        view.findViewById<RecyclerView>(R.id.recyclerWords).adapter = adapter
    }

    override fun showTitle(title: String) {
        // A new toolbar config is built and applied on every call, so a later title replaces the
        // earlier one.
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(title)
        VelbeNoToolbar(config).apply()
    }

    override fun showWords(words: List<MeaningWord>) {
        adapter.setItems(words)
    }

    /**
     * Returns the presenter's answer, which is true after it asks the router to exit, so the press
     * counts as handled.
     */
    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    private class WordsAdapter : SimpleBaseAdapter<MeaningWord, WordVH>() {
        override fun getLayoutId(): Int = R.layout.item_short_wordset_word

        override fun getHolder(view: View): WordVH = WordVH(view)
    }

    private class WordVH(view: View) : BaseVH<MeaningWord>(view) {
        private val textWord = view.findViewById<TextView>(R.id.textWord)
        private val textTranslation = view.findViewById<TextView>(R.id.textTranslation)

        override fun bind(item: MeaningWord, position: Int, payloads: Set<String>) {
            // Null parts are dropped before joining: go, went, gone gives "go — went — gone",
            // while a word with no past forms shows just its text.
            textWord.text = listOfNotNull(item.text, item.pastTense, item.pastParticiple).joinToString(" — ")
            textTranslation.text = item.translation
        }
    }

    companion object {
        const val ARG_DATA = "short_wordset_data"
    }
}
