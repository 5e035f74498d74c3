package velbeno.words.selfstudy_practice.ui.stories.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SelfStudyStoriesItemDecorator(
    private val divider: Drawable?,
    private val leftPadding: Int = 0,
    private val rightPadding: Int = 0,
    private val columnCount: Int,
    private val margin: Int
) : RecyclerView.ItemDecoration() {

    /**
     * In a staggered grid, the SimilarPractices item is marked full span so it takes a whole row
     * instead of one column.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (parent.layoutManager is StaggeredGridLayoutManager) {
            val id = parent.getChildAdapterPosition(view)
            val viewType = parent.adapter?.getItemViewType(id)

            if (viewType == StoriesAdapter.TYPE_SIMILAR_PRACTICES) {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
            }
        }
        val id = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(id)

        // Only the NoTopic item gets offsets, equal to margin on all four sides. All other items
        // get none.
        if (viewType == StoriesAdapter.TYPE_NO_TOPIC) {
            outRect.bottom = margin
            outRect.left = margin
            outRect.right = margin
            outRect.top = margin
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingLeft + leftPadding
        var right = parent.width - parent.paddingRight - rightPadding
        // With columns, the right limit is cut to a column's width. For example, width 1000, no
        // padding and 2 columns give right = 500.
        if (columnCount != 0) {
            right /= columnCount
        }
        /* Set the left and right limits of the decoration. */

        val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1
        val lastItemViewType = parent.adapter?.getItemViewType(lastItemPosition)

        // lastItem is the number of children that get a divider. The last row and a trailing
        // SimilarPractices item get none. For example, 7 children, 2 columns and a trailing
        // SimilarPractices item give 7 - 3 = 4 dividers.
        val lastItem = if (columnCount != 0) {
            val offsetCount = if (lastItemViewType == StoriesAdapter.TYPE_SIMILAR_PRACTICES) {
                columnCount + 1
            } else {
                columnCount
            }
            parent.childCount - offsetCount
        } else {
            if (lastItemViewType == StoriesAdapter.TYPE_SIMILAR_PRACTICES) {
                parent.childCount - 2
            } else {
                parent.childCount - 1
            }
        }
        /* Number of children that get a divider below them. */
        for (i in 0 until lastItem) { // For each item in the RecyclerView.
            val child = parent.getChildAt(i) // Get the view for this item.
            val params =
                child.layoutParams as RecyclerView.LayoutParams /* Get layout parameters for this item from the RecyclerView. */
            val top = child.bottom + params.bottomMargin
            // divider must be non-null whenever at least one child gets a divider, or this throws.
            val bottom = top + divider!!.intrinsicHeight
            /* Set the top limit of the decoration to the bottom of this item plus
            * the bottom margin. */
            /* Set the bottom limit of the decoration to the top of the decoration plus
            * the height of the decoration. */
            if (columnCount != 0 && child.x != 0.0f) {
                divider.setBounds(left + parent.width / columnCount, top,
                    parent.width, bottom)
            } else {
                divider.setBounds(left, top, right, bottom)
            }
            divider.draw(canvas)
        }
    }
}
