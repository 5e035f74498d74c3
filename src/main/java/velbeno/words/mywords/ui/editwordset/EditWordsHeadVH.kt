/*
 * Header row of the wordset editor. Its change button forwards clicks to EditWordHeadClickListener
 * and is enabled only while the list has words.
 */
package velbeno.words.mywords.ui.editwordset

import android.view.View

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R

class EditWordsHeadVH(view: View, private val listener: EditWordHeadClickListener?, private val countWords: () -> Int) :
    BaseVH<EditWordsHeadModel>(view) {

    private val changeButton: View = view.findViewById(R.id.text_change_wordset)

    /**
     * Replaces the base wiring: the onClick and onLongClick passed in are not used, and only the
     * change button reacts.
     */
    override fun setListeners(
        view: View,
        onClick: ItemListener<EditWordsHeadModel>?,
        onLongClick: ItemListener<EditWordsHeadModel>?
    ) {
        changeButton.setOnClickListener {
            listener?.onEditWordsClick()
        }
    }

    override fun bind(item: EditWordsHeadModel, position: Int, payloads: Set<String>) {
        // countWords is evaluated at each bind, so a rebind after a removal sees the new count.
        changeButton.isEnabled = countWords() > 0
    }
}
