package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.widget.LinearLayout

/**
 * The rows of a table, one under the other. [requestedWidth] is the width the table may take on
 * screen; its cells ([TableCellView]) size themselves from it.
 */
class VimTableView(context: Context) : LinearLayout(context) {

    var requestedWidth = 0
        private set

    init {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        requestedWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || size == 0) {
            resources.displayMetrics.widthPixels
        } else {
            size
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
