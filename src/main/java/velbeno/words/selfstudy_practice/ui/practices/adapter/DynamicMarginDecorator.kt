/*
 * Spaces the items of an itemsCount-column grid so the outer edges get equal margins and the gaps
 * between columns stay even. It also adds half of spacingBottomTop above and below every item.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DynamicMarginDecorator(
    private val itemsCount: Int,
    private val spacingBottomTop: Int,
    private val itemWidth: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val recyclerItemWidth = parent.measuredWidth / itemsCount - itemWidth
        // Example: width 1000, itemsCount 3 and itemWidth 300 give a slack of 33 per column and
        // spacing of 99/4 = 24 after integer division. The first column then gets 24 left and 9
        // right, the last gets 9 and 24, and the middle ones get 16 and 16.
        val spacing = recyclerItemWidth * itemsCount / (itemsCount + 1)

        when {
            // Position 0 already passes the modulo check, so this case covers the start of every
            // row.
            parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) % itemsCount == 0 -> {
                outRect.left = spacing
                outRect.right = recyclerItemWidth - spacing
            }
            (parent.getChildAdapterPosition(view) + 1) % itemsCount == 0 -> {
                outRect.left = recyclerItemWidth - spacing
                outRect.right = spacing
            }
            else -> {
                outRect.left = recyclerItemWidth / 2
                outRect.right = recyclerItemWidth / 2
            }
        }

        // Элементы на всю ширину RecyclerView получают одинаковые отступы слева и справа
        if (view.measuredWidth == parent.measuredWidth) {
            outRect.left = spacing
            outRect.right = spacing
        }

        outRect.top = spacingBottomTop / 2
        outRect.bottom = spacingBottomTop / 2
    }
}
