package velbeno.words.core.ui.recycler.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item half of [space] on both sides along [orientation] (VERTICAL 1, HORIZONTAL 0), so
 * neighbours stand [space] apart and the ends keep half of it.
 */
class SpaceBetweenDecoration @JvmOverloads constructor(
    private val space: Int,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = half
            outRect.right = space - half
        } else {
            outRect.top = half
            outRect.bottom = space - half
        }
    }
}
