package velbeno.words.core.ui.recycler.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a GridLayoutManager grid that knows each item's column: [spacingPx] between columns
 * and rows, none at the outer edges. With [isReverseLayout] the rows run upwards.
 */
class GridSpanSensitiveItemDecoration(
    private val spacingPx: Int,
    private val isReverseLayout: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val column = lookup.getSpanIndex(position, spanCount)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        // Each column gives up an equal share, so all cells keep the same width.
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
        if (row > 0) {
            if (isReverseLayout) outRect.bottom = spacingPx else outRect.top = spacingPx
        }
    }
}
