/*
 * Spaces showcase grid items with one spacing_xsmall margin. Each item's column comes from the
 * grid's span lookup. Column 0 gets no leading inset and a trailing margin, later columns get a
 * leading margin, and RTL swaps the sides. The top gets one margin when a non-card item or the
 * list start lies within the previous spanCount positions, and two margins otherwise.
 */
package velbeno.words.homework.ui.showcase

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import velbeno.words.core.util.ext.isRtl
import velbeno.words.homework.R

class HomeWorkItemDecoration(val resources: Resources, val spanCount: Int, private val isTablet: Boolean = false) : RecyclerView.ItemDecoration() {

    private val margin = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall)
    private val homeworkItemsTypeList = listOf(21, 2)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // With a non-grid layout manager or no adapter, the offsets are left as passed in.
        if(layoutManager !is GridLayoutManager) {
            return
        }
        val adapt = parent.adapter ?: return
        val position = parent.getChildLayoutPosition(view)
        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        // Example with spanCount 2: position 0 looks back to -1, so its top is margin. A card at
        // position 4 with cards at 2 and 3 gets margin * 2.
        outRect.top = if (checkIsHomeworkTop(adapt, position)) margin else margin * 2
        if (parent.context.isRtl) {
            outRect.right = getLeftMargin(spanIndex)
            outRect.left = getRightMargin(spanIndex)
        } else {
            outRect.left = getLeftMargin(spanIndex)
            outRect.right = getRightMargin(spanIndex)
        }
    }

    private fun getLeftMargin(spanIndex: Int): Int {
        return if (spanIndex == 0) 0 else margin
    }

    private fun getRightMargin(spanIndex: Int): Int {
        // Phone with spanCount 2: column 0 gets a right margin and column 1 gets 0. Tablet with
        // spanCount 3: columns 0 and 1 get a margin and column 2 gets 0.
        return when {
            spanIndex == 0 -> margin
            (isTablet && spanCount - 1 != spanIndex)  -> margin
            else -> 0
        }
    }

    // True when any of the spanCount preceding items is not a homework card (or lies before the list start)
    private fun checkIsHomeworkTop(adapt: RecyclerView.Adapter<*>, position: Int): Boolean {
        for (i in 1..spanCount) {
            if (isItemHomeWorkCardTopOrAnotherSafe(adapt, position - i)) {
                return true
            }
        }
        return false
    }

    private fun isItemHomeWorkCardTopOrAnotherSafe(adapt: RecyclerView.Adapter<*>, position: Int) : Boolean{
        if (position < 0) return true
        val itemViewType = adapt.getItemViewType(position)
        return !homeworkItemsTypeList.contains(itemViewType)
    }

}
