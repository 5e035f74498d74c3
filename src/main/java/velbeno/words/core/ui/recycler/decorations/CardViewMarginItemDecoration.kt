package velbeno.words.core.ui.recycler.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Cards of a list: [margin] at their sides and below each, and above the first.
 */
class CardViewMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = margin
        outRect.right = margin
        outRect.bottom = margin
        outRect.top = if (position == 0) margin else 0
    }
}
