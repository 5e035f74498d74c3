/*
 * Decorates the word search list with a rounded background behind the item at adapter position 0
 * and a header text above position 1. The header TextView is measured and laid out once at
 * construction. getItemOffsets reserves a gap above position 1 equal to the text height plus
 * decorationTop. onDraw paints the background and draws the text into that gap.
 */
package velbeno.words.words_dictionary.ui.search.word

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.core.util.ext.isScreenNightMode
import velbeno.words.words_dictionary.R

class SearchWordItemDecorator(
    context: Context
) : RecyclerView.ItemDecoration() {
    private val headerStartPadding = context.resources.getDimension(R.dimen.spacing_normal)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Night mode replaces the porcelain color with black pearl 24 through takeUnless.
        color = context.getColorCompat(
            R.color.uikit__palette_porcelain.takeUnless { context.isScreenNightMode() }
                ?: R.color.uikit__palette_black_pearl_24
        )
    }
    private val corners = context.resources.getDimension(R.dimen.search_word_corner)

    private val textView = AppCompatTextView(context).apply {
        text = context.getString(R.string.search_header_title_other_results)
        TextViewCompat.setTextAppearance(this, R.style.UIKit_TextAppearance_Base_Footnote)
        setTextColor(ContextCompat.getColor(context, R.color.uikit__palette_black_pearl_48))
        // measure(0, 0) passes unspecified specs, so the text takes its natural size, and layout
        // gives the view bounds so it can draw.
        measure(0, 0)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private val decorationTop = context.resources.getDimension(R.dimen.spacing_xsmall)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Only position 1 gets an offset. A detached view reports -1 and gets none.
        if (adapterPosition == 1) {
            outRect.top = textView.measuredHeight + decorationTop.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // If item 0 is not attached, for example when scrolled off, neither the background nor the
        // header is drawn.
        val child = parent.children.firstOrNull { parent.getChildAdapterPosition(it) == 0 }
            ?: return
        c.drawRoundRect(
            child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(),
            corners,
            corners,
            paint
        )

        // The header is drawn only when a second item exists to sit under it.
        if (state.itemCount > 1) {
            c.save()
            // The vertical shift is decorationTop − scroll offset + first item height + top
            // padding. For example, 4 − 0 + 100 + 8 puts the text top at 112 px, just inside the
            // gap above position 1.
            c.translate(
                headerStartPadding,
                decorationTop - parent.computeVerticalScrollOffset() + child.measuredHeight + parent.paddingTop
            )
            textView.draw(c)
            c.restore()
        }
    }
}
