/*
 * Horizontal list layout that rewrites each child's width and end margin so that cardInRowCount
 * cards fill the visible width. Sizing happens both for new default params and for params the
 * children already carry. The snap helper, if there is one, is attached when the list is attached
 * to the window.
 */
package velbeno.words.core.ui.recycler.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list whose cards are sized so that [AutoColumnParam.cardInRowCount] of them fill
 * the width, [AutoColumnParam.spaceBetweenCard] apart.
 */
class AutoColumnLinearLayoutManager(
    context: Context,
    private val param: AutoColumnParam
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Resizes the params children already have, not only freshly generated ones.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        lp?.let { sizeCard(it) }
        return super.checkLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        sizeCard(super.generateDefaultLayoutParams())

    private fun sizeCard(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // A count below 1 is treated as 1, so the division below never divides by zero.
        val count = param.cardInRowCount.coerceAtLeast(1)
        val space = param.spaceBetweenCard
        // Width 1000, padding 20 on each side, space 16 and 3 cards give 1000 - 40 - 32 = 928, so
        // each card is 309 wide.
        val available = width - paddingLeft - paddingRight - space * (count - 1)
        // Before the first layout the width is 0, so available is not positive and the card width
        // is left as it was.
        if (available > 0) {
            lp.width = available / count
        }
        // Every card, the last one included, gets the space after it.
        lp.marginEnd = space
        return lp
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        param.gravitySnapHelper?.attachToRecyclerView(view)
    }
}
