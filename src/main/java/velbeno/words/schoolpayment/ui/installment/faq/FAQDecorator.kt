/*
 * Draws thin horizontal dividers over the FAQ list, one across the top of each visible question
 * row except the first. The line is inset by the normal spacing on both sides and uses the primary
 * border colour at 1 dp.
 */
package velbeno.words.schoolpayment.ui.installment.faq

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import velbeno.uikit.ext.getDpToPx
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.schoolpayment.R

class FAQDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimension(R.dimen.spacing_normal)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorCompat(R.color.uikit__border_primary)
        strokeWidth = getDpToPx(1).toFloat()
    }
    /**
     * Reused for every child so drawing allocates no Rect per frame.
     */
    private val outBounds = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        // The loop does not clip or transform, but the save/restore pair leaves the canvas state
        // unchanged for later drawing.
        c.save()
        val childCount = parent.childCount
        // Draws a divider above every question except the first visible child
        for (i in 1 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A negative adapter position means the child has no position (for example, while it
            // is being removed), and answer rows get no divider. With visible rows Q1, A1 and Q2,
            // only Q2 (i = 2) gets a line.
            if (position >= 0 &&
                i <= adapter.itemCount &&
                adapter.getItemViewType(position) == FAQInstallmentAdapter.ITEM_QUESTION
            ) {
                // The top of the decorated bounds includes margins, and adding translationY keeps
                // the line attached to the row while it animates.
                parent.getDecoratedBoundsWithMargins(child, outBounds)
                c.drawLine(
                    margin,
                    outBounds.top + child.translationY,
                    parent.width - margin,
                    outBounds.top + child.translationY,
                    paint
                )
            }
        }
        c.restore()
    }
}
