/*
 * Adjusts the width spec of a table cell using the width its enclosing VimTableView requested. The
 * maximum is 70% of that width scaled by maxWidthRatio, and the minimum is 40%. The width is read
 * from the grandparent on each measure, and if that grandparent is not a VimTableView the spec
 * passes through unchanged.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.LinearLayout

class TableCellView : LinearLayout {

    private var containerWidth = 0
    private val maxCellWidth: Int get() = (containerWidth * 0.70 * maxWidthRatio).toInt()
    private val minCellWidth: Int get() = (containerWidth * 0.40).toInt()

    var maxWidthRatio = 1f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        containerWidth = (this.parent.parent as? VimTableView)?.requestedWidth ?: 0

        val specSize = getSize(widthMeasureSpec)
        // With requestedWidth 1000 and ratio 1, max is 700 and min is 400, so a 900 spec becomes
        // at most 700, 300 becomes exactly 400, and 550 passes through.
        val newWidthSpec = when {
            containerWidth == 0 -> widthMeasureSpec
            maxCellWidth == specSize -> {
                makeMeasureSpec(maxCellWidth, EXACTLY)
            }
            maxCellWidth < specSize -> {
                makeMeasureSpec(maxCellWidth, AT_MOST)
            }
            minCellWidth >= specSize -> {
                makeMeasureSpec(minCellWidth, EXACTLY)
            }
            else -> {
                widthMeasureSpec
            }
        }
        super.onMeasure(newWidthSpec, heightMeasureSpec)
    }
}
