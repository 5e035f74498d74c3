/*
 * Maps note list items to two kinds of rows: ShimmerPlaceholder items get placeholder holders and
 * layouts, and any other item gets a data row with the image loader and an expand toggle.
 */
package com.velbeno.talks.ui.notes

import android.view.View

import com.velbeno.talks.R
import com.velbeno.talks.data.model.ui.Note

import javax.inject.Inject

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.core.util.image.ImageLoader

class NotesAdapter @Inject constructor(
    private val imageLoader: ImageLoader): MultiViewBaseAdapter() {

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        // Flips the note's expanded flag in place and rebinds only that position, so the row
        // redraws in its new state.
        val stubListener = { item: Note, position: Int ->
            item.isExpanded = !item.isExpanded
            notifyItemChanged(position)

            Unit
        }

        return when (viewType) {
            PLACEHOLDER -> NotesPlaceholderVh(view)
            DATA -> NotesVh(imageLoader, view, stubListener)
            else -> NotesPlaceholderVh(view)
        }
    }

    override fun getLayoutId(viewType: Int): Int = when(viewType){
        PLACEHOLDER -> R.layout.item_talks_note_placeholder
        DATA -> R.layout.item_talks_note
        else -> R.layout.item_talks_note_placeholder
    }

    /**
     * Any value that is not a ShimmerPlaceholder counts as data, and an unknown view type falls
     * back to the placeholder in both getHolder and getLayoutId.
     */
    override fun convertItemType(value: Any): Int = when(value) {
        is ShimmerPlaceholder -> PLACEHOLDER
        else -> DATA
    }

    companion object {
        private const val PLACEHOLDER = 0
        private const val DATA = 1
    }

}
