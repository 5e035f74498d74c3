/*
 * Lists the wordset editor's content: one EditWordsHeadModel header plus EditableWordsetWord rows.
 * convertItemType maps each item to a type key, and getLayoutId and getHolder turn that key into a
 * layout and a holder. Listeners are captured when a holder is created, so they must be set before
 * the list is first shown.
 */
package velbeno.words.mywords.ui.editwordset

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord

class EditWordsAdapter @Inject constructor(): MultiViewBaseAdapter() {

    companion object {
        const val KEY_ITEM = 1
        const val KEY_HEADER = 2
    }

    var listener: EditWordClickListener? = null
    var listenerChange: EditWordHeadClickListener? = null

    override fun getHolder(view: View, type: Int): BaseVH<*> {
        return when (type) {
            KEY_ITEM -> EditWordVH(view, listener)
            // The header's word count is itemCount minus one, read at each bind; a header plus 3
            // words yields 3.
            KEY_HEADER -> EditWordsHeadVH(view, listenerChange) { itemCount - 1 }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getLayoutId(type: Int): Int {
        return when (type) {
            KEY_ITEM -> R.layout.item_edit_word
            KEY_HEADER -> R.layout.item_header_edit_wordset
            else -> throw IllegalArgumentException()
        }
    }

    override fun convertItemType(value: Any): Int {
        return when (value) {
            is EditableWordsetWord -> KEY_ITEM
            // Compared by equality against the EditWordsHeadModel object, not by type.
            EditWordsHeadModel -> KEY_HEADER
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Acts on the first row with this meaningId, and an unknown id does nothing. Position 0 is
     * refreshed so the header re-checks its word count and can disable its button once the last
     * word is gone. The item leaves items only after both notify calls.
     */
    fun notifyWordRemoved(meaningId: Long) {
        val position = find(meaningId)
        if (position != -1) {
            notifyItemRemoved(position)
            notifyItemChanged(0)
            this.items.removeAt(position)
        }
    }

    private fun find(meaningId: Long): Int {
        return this.items.indexOfFirst { it is EditableWordsetWord && it.meaningId == meaningId }
    }

    fun notifyWordChanged(meaningId: Long) {
        val position = find(meaningId)
        if (position != -1) {
            (items[position] as? EditableWordsetWord)?.resetProgress()
            notifyItemChanged(position)
        }
    }
}
