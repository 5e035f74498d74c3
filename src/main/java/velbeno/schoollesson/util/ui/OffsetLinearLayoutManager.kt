/*
 * A linear layout manager whose scrolls to a position both pass scrollOffset on: instant jumps go
 * through scrollToPositionWithOffset, and smooth ones go through OffsetSmoothScroller.
 */
package velbeno.schoollesson.util.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OffsetLinearLayoutManager(context: Context, private val scrollOffset: Int) : LinearLayoutManager(context) {

    /**
     * The state argument is unused. A fresh scroller is built on each call, and startSmoothScroll
     * stops any other smooth scroll that is still running.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = OffsetSmoothScroller(recyclerView.context, scrollOffset)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    override fun scrollToPosition(position: Int) {
        scrollToPositionWithOffset(position, scrollOffset)
    }


}
