/*
 * Adds a gap of one dp, truncated to whole pixels and at least 1, below every card but the
 * adapter's last.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A thin gap between the price cards, none after the last. */
class PricesDividerDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        // Density 2.75 gives 2px; density 0.75 truncates to 0 and is raised to 1.
        outRect.bottom = if (last) 0 else view.resources.displayMetrics.density.toInt().coerceAtLeast(1)
    }
}
