/*
 * Lists wordsets of mine with their title and word count through the base adapter's hooks.
 * getLayoutId gives the row layout, and getHolder wraps each row in a WordsetVH that binds one
 * WordsetInfoLocal.
 */
package velbeno.words.mywords.ui.selectablewords

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.words_data.data.model.WordsetInfoLocal

/** My wordsets to choose one of: each with its title and number of words. */
class SelectableWordsetAdapter @Inject constructor() :
    SimpleBaseAdapter<WordsetInfoLocal, SelectableWordsetAdapter.WordsetVH>() {

    override fun getLayoutId(): Int = R.layout.item_selectable_wordset

    override fun getHolder(view: View): WordsetVH = WordsetVH(view)

    class WordsetVH(view: View) : BaseVH<WordsetInfoLocal>(view) {
        // Both text views are looked up once per holder rather than on each bind.
        private val textTitle: TextView = view.findViewById(R.id.text_wordset_title)
        private val textCount: TextView = view.findViewById(R.id.text_wordset_count)

        override fun bind(item: WordsetInfoLocal, position: Int, payloads: Set<String>) {
            textTitle.text = item.title
            // The word count both picks the plural form and fills in the number. For example, 5
            // selects the form for 5 and shows 5.
            textCount.text = resources.getQuantityString(R.plurals.of_words_plural_format, item.wordsCount, item.wordsCount)
        }
    }
}
