/*
 * A LinearSmoothScroller that moves the start-aligned resting point of a target view back by
 * offset pixels.
 */
package velbeno.schoollesson.util.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class OffsetSmoothScroller(
        context: Context,
        private val offset: Int
) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        return when (snapPreference) {
            // With offset 40 and boxStart 0, a view at viewStart -100 gives dtStart 60, so it
            // moves until its start sits at -40. A view spanning 200..500 with boxEnd 400 gives
            // dtStart -240, so it is moved by -100 to align the ends.
            SNAP_TO_ANY -> {
                val dtStart = boxStart - viewStart - offset
                if (dtStart > 0) {
                    dtStart
                } else if (boxEnd - viewEnd < 0) {
                    boxEnd - viewEnd
                } else {
                    0
                }
            }
            SNAP_TO_END -> boxEnd - viewEnd
            SNAP_TO_START -> boxStart - viewStart - offset
            else -> throw IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_")
        }
    }
}
