/*
 * An AppBarLayout behavior that turns off touch dragging, nested scrolling and flinging of the app
 * bar. These stay off unless the first child of the given NestedScrollView is taller than the
 * scroll view's height minus its padding. The flag is recomputed at each touch intercept and at
 * the start of each nested scroll, and onEnabledChanged receives the result each time.
 * setScrollView must be called first; until then the flag stays false and the app bar does not
 * move.
 */
package velbeno.uikit.widget.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout

/**
 * Lets the app bar move only while the scroll view's content is taller than the scroll view, so a
 * short page does not collapse its title.
 */
class CustomAppBarNestedScrollViewBehavior : AppBarLayout.Behavior {

    private var enabled = false
    private var scrollView: NestedScrollView? = null

    var onEnabledChanged: (Boolean) -> Unit = {}

    /**
     * The no-argument constructor is for code. The (Context, AttributeSet) one lets the behavior
     * be named in layout XML.
     */
    constructor()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        updateEnabled()
        return enabled && super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        updateEnabled()
        return enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    /**
     * Fling does not recompute the flag; it uses the value set when the same gesture's nested
     * scroll started.
     */
    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean = enabled && super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)

    private fun updateEnabled() {
        val scrollView = scrollView ?: return
        val content = scrollView.getChildAt(0) ?: return
        // Example: a 1000 px scroll view with 16 px top and bottom padding has 968 px inside.
        // Content 968 px tall keeps the bar fixed, and 969 px lets it move.
        enabled = content.height > scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
        // This is called on every check, even when the value has not changed.
        onEnabledChanged(enabled)
    }
}
