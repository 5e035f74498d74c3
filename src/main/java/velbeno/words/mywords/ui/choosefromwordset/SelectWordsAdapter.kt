/*
 * Lists words with checkboxes and tracks the checked ones as a set of meaning ids. It reports each
 * change to selectionListener and can return the checked words as a map.
 */
package velbeno.words.mywords.ui.choosefromwordset

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.words_data.data.model.ViewableWord

class SelectWordsAdapter @Inject constructor() : SimpleBaseAdapter<ViewableWord, ViewableWordVH>() {
    var selectionListener: SelectionListener? = null

    override fun getLayoutId() = R.layout.item_word_checkable

    /**
     * Read only when a holder is created, so a change affects only holders made afterwards.
     */
    var withProgress: Boolean = true

    /**
     * Assigning a new set redraws every row and notifies the listener. Toggles made through a
     * holder change the set in place, skip this setter, and do not redraw.
     */
    var selectedWords: MutableSet<Long> = mutableSetOf()
        set(value) {
            field = value
            notifyDataSetChanged()
            selectionListener?.onSelectionChanged(selectedWords)
        }

    /**
     * Keeps checked items that are EditableWordsetWord. For example, items 1, 2 and 3 with
     * selection {2, 5} give {2 → word 2}: id 5 has no item and is dropped. Two items with the same
     * id keep the later one.
     */
    fun getWords(): Map<Long, EditableWordsetWord> = items
        .filter {
            it.meaningId in selectedWords
        }
        .mapNotNull { it as? EditableWordsetWord }
        .associateBy { it.meaningId }

    /**
     * The lambdas read the selectedWords property on each call, so after the setter swaps in a new
     * set, existing holders use the new set.
     */
    override fun getHolder(view: View): ViewableWordVH = ViewableWordVH(
        view,
        withProgress,
        { it in selectedWords },
        { id, checked ->
            if (checked) {
                selectedWords.add(id)
            } else {
                selectedWords.remove(id)
            }
            selectionListener?.onSelectionChanged(selectedWords)
        }
    )
}
