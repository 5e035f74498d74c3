/*
 * Measures what percentage of a RecyclerView item's width lies inside the recycler's horizontal
 * bounds. It compares the item's global visible rect with a recycler rect stored by
 * onRecyclerSizeChanged, so that method must run before any check. Both Rect fields are reused
 * across calls.
 */
package velbeno.words.leadgeneration.ui.platformonboarding.utils

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerItemVisibilityHelper(
    private val recyclerView: RecyclerView
) {

    private val itemVisibleRect = Rect()
    private val recyclerVisibleRect = Rect()

    fun onRecyclerSizeChanged() {
        recyclerView.getGlobalVisibleRect(recyclerVisibleRect)
    }

    fun isItemMatchVisibility(itemPosition: Int, visibilityPercent: Int): Boolean {
        return getRecyclerItemVisibilityPercent(itemPosition) >= visibilityPercent
    }

    fun isItemCompletelyVisible(itemPosition: Int): Boolean {
        return getRecyclerItemVisibilityPercent(itemPosition) >= 100
    }

    /**
     * Returns 0 when there is no layout manager or no attached view for the position. Example: the
     * recycler spans 0..1000 and the item rect is -200..300 with a width of 500; the first branch
     * gives 300 visible px, so the result is 300 * 100 / 500 = 60 percent.
     */
    private fun getRecyclerItemVisibilityPercent(itemPosition: Int): Int {
        var result = 0
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            val item = layoutManager.findViewByPosition(itemPosition)
            if (item != null) {
                item.getGlobalVisibleRect(itemVisibleRect)
                val itemLeft = itemVisibleRect.left
                val itemRight = itemVisibleRect.right

                val viewLeft = recyclerVisibleRect.left
                val viewRight = recyclerVisibleRect.right
                val visibleCount = when {
                    itemLeft < viewLeft -> {
                        itemRight - viewLeft
                    }
                    itemLeft >= viewLeft && itemRight <= viewRight -> {
                        itemRight - itemLeft
                    }
                    itemRight > viewRight -> {
                        viewRight - itemLeft
                    }
                    else -> 0
                }
                // Integer division truncates, e.g. 249 of 500 px gives 49, which fails a 50
                // threshold.
                result = (visibleCount * 100 / item.width)
            }
        }
        return result
    }
}
