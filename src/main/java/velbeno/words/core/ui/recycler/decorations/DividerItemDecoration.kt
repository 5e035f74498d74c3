/*
 * Draws a divider drawable under list rows, loaded once together with an optional start inset.
 * getItemOffsets reserves space under every row that isLast rejects, equal to the drawable's
 * intrinsic height. onDraw paints into that space, from the parent's left padding plus the inset
 * to its right edge minus padding. Both methods use the same isLast check, so the reserved space
 * and the drawing line up.
 */
package velbeno.words.core.ui.recycler.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable [drawableId] under every item but the last, inset from the start by the
 * dimension [spaceId] (none when 0).
 */
class DividerItemDecoration @JvmOverloads constructor(
    context: Context,
    @DrawableRes drawableId: Int,
    @DimenRes spaceId: Int = 0
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableId)
    /**
     * A spaceId of 0 means no inset. Any other id is resolved to a pixel size.
     */
    private val inset: Int = if (spaceId == 0) 0 else context.resources.getDimensionPixelSize(spaceId)

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position counts as last and gets no divider. With 5 items,
        // position 4 is last. With no adapter, the count is 0 and the last position is -1, which
        // no real position matches.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) {
            // The intrinsic height is -1 for drawables without a size, and the coercion turns it
            // into 0. A missing drawable also gives 0.
            outRect.bottom = divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable, nothing is drawn, which matches the zero offsets above.
        val divider = divider ?: return
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The divider starts below the child's bottom margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight.coerceAtLeast(0))
            divider.draw(canvas)
        }
    }
}
