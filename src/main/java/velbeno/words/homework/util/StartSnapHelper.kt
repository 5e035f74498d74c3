/*
 * Snaps a horizontal LinearLayoutManager list so that one item sits flush against the list's
 * padded start edge, or its end edge in RTL. findSnapView picks the target item, and
 * calculateDistanceToFinalSnap turns that item into a scroll offset using an OrientationHelper for
 * each axis the layout manager can scroll. No item is picked once the last item is fully on
 * screen.
 */
package velbeno.words.homework.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.util.ext.isRtl

class StartSnapHelper : LinearSnapHelper() {
    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    /**
     * Returns [dx, dy]; an axis the layout manager cannot scroll always gets 0.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)

        if (layoutManager.canScrollHorizontally()) {
            out[0] = getDistance(targetView, getHorizontalHelper(layoutManager))
        } else out[0] = 0

        if (layoutManager.canScrollVertically()) {
            out[1] = getDistance(targetView, getVerticalHelper(layoutManager))
        } else out[1] = 0

        return out
    }

    /**
     * Scrolling by this offset lines the chosen view edge up with the padded list edge. For
     * example, an LTR item whose decorated start is at -50 with no padding gives -50.
     */
    private fun getDistance(targetView: View, helper: OrientationHelper): Int {
        return if (targetView.context.isRtl()) {
            helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        } else {
            helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
    }

    /**
     * Any other layout manager gets null, and null means no snap is performed.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager) {
            findStartView(layoutManager, getHorizontalHelper(layoutManager))
        } else null
    }

    private fun findStartView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {

        if (layoutManager is LinearLayoutManager) {
            val firstChild = layoutManager.findFirstVisibleItemPosition()
            // NO_POSITION comes back when nothing is visible, for example in an empty list, so
            // there is nothing to snap to.
            if (firstChild == RecyclerView.NO_POSITION) {
                return null
            }
            val child = layoutManager.findViewByPosition(firstChild)
            // This is the fraction of the first item still on screen past the start edge. For
            // example, an item 200 wide whose decorated end is at 150 gives 0.75, so more than
            // half of it is visible.
            val percentage = helper.getDecoratedEnd(child) / helper.getDecoratedMeasurement(child)
                .toFloat()
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            if (percentage > 0.5f && lastVisible != layoutManager.getItemCount() - 1) {  //if more than 50% of view visible, bring it fully in to start
                return child
            } else if (lastVisible == layoutManager.getItemCount() - 1) {
                return null
            } else {
                // The first item is mostly scrolled off, so the following position becomes the
                // snap target.
                return layoutManager.findViewByPosition(firstChild + 1)
            }
        }

        return null
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager)
    }

    private fun getHorizontalHelper(
        layoutManager: RecyclerView.LayoutManager
    ): OrientationHelper {
        return horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager)
    }
}
