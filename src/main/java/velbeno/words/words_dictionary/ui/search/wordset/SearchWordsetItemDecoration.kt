/*
 * Reads spacing_small in pixels once, at creation, and sets it as the top offset of the rows
 * RecyclerView lays out.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.words_dictionary.R

/**
 * Spaces the found wordsets apart, with none above the first.
 */
internal class SearchWordsetItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1, for a view being removed) both fail the > 0 test and get
        // no offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
    }
}
