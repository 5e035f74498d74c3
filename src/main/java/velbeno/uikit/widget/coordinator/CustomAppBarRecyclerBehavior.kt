/*
 * Lets the app bar be dragged, nested-scrolled and flung only while the attached RecyclerView
 * still has content to scroll, unless isScrollOnSmallEnabled is set, in which case all three calls
 * go straight to the base behavior. The RecyclerView is either assigned from outside or taken from
 * the first RecyclerView passed to layoutDependsOn. updatedEnabled recomputes the shared enabled
 * flag on each intercepted touch, and onStartNestedScroll and onNestedFling reuse the last
 * computed value.
 */
package velbeno.uikit.widget.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.appbar.AppBarLayout

/**
 * Unless isScrollOnSmallEnabled is set, movement is disallowed when the last item of the
 * recycler view is completely visible and reaches its bottom
 */
class CustomAppBarRecyclerBehavior: AppBarLayout.Behavior {

    /**
     * Starts false and is only recomputed on an intercepted touch, so with isScrollOnSmallEnabled
     * off, nested scrolls and flings before the first touch are refused.
     */
    private var enabled = false

    var recyclerView: RecyclerView? = null
    var isScrollOnSmallEnabled = true
    /**
     * Called after every recomputation, even when the value is unchanged, but not when the
     * recycler, adapter or layout manager is missing.
     */
    var onEnabledChanged: (Boolean) -> Unit = {}

    constructor() {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        // Runs even when isScrollOnSmallEnabled is true, so onEnabledChanged still reports the
        // state in that mode.
        updatedEnabled()
        return if (isScrollOnSmallEnabled) {
            super.onInterceptTouchEvent(parent, child, ev)
        } else {
            enabled && super.onInterceptTouchEvent(parent, child, ev)
        }
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        return if (isScrollOnSmallEnabled) {
            super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        } else {
            enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        }
    }

    /**
     * Always returns false, so no real dependency is created; the call only records the first
     * RecyclerView sibling and never replaces one already set.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: AppBarLayout, dependency: View) =
            dependency.let {
                if (it is RecyclerView && recyclerView == null) {
                    recyclerView = it
                }
                false
            }

    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return if (isScrollOnSmallEnabled) {
            super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
        } else {
            enabled && super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
        }
    }

    private fun updatedEnabled() {
        // Reset first, so a missing recycler, adapter or layout manager leaves scrolling disabled.
        enabled = false
        recyclerView?.also { recyclerView ->
            recyclerView.adapter?.also { adapter ->
                val itemCount = adapter.itemCount
                recyclerView.layoutManager?.also { layoutManager ->
                    val lastCompletelyVisibleItemPosition = when (layoutManager) {
                        is LinearLayoutManager -> layoutManager.findLastCompletelyVisibleItemPosition()
                        is StaggeredGridLayoutManager -> layoutManager.findLastCompletelyVisibleItemPositions(IntArray(layoutManager.spanCount)).let {
                            // Takes the largest of the per-span positions, falling back to 0 for
                            // an empty array.
                            it.maxOrNull() ?: 0
                        }
                        else -> 0
                    }
                    // The last item is not yet fully visible, so there is more to scroll. For
                    // example, with 20 items and position 12 last fully visible, 12 < 19 enables
                    // scrolling.
                    enabled = lastCompletelyVisibleItemPosition < (itemCount - 1)
                    if (!enabled) {
                        // The last item is fully visible: scrolling stays enabled only if its
                        // bottom ends above the recycler's height. With a height of 1000, a bottom
                        // of 1000 disables it and a bottom of 600 enables it; if the view is not
                        // found, 0 is used.
                        enabled = (layoutManager.findViewByPosition(lastCompletelyVisibleItemPosition)?.bottom
                                ?: 0) < (recyclerView.height)
                    }
                    onEnabledChanged(enabled)
                }
            }
        }

    }
}
