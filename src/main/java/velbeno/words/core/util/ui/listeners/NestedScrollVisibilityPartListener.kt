/*
 * Reports, for each registered view, how many of its pixels lie between the top of the nested
 * scroll view and the bottom of the root view. The first registration attaches an app bar offset
 * listener and a scroll listener. Every event from either one recomputes each tracked view and
 * passes the result to that view's callback. Callbacks are map keys, so registering a callback
 * again only changes the view it watches. close clears the map and detaches both listeners, and a
 * later registration attaches new ones.
 */
package velbeno.words.core.util.ui.listeners

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import java.util.Collections

class NestedScrollVisibilityPartListener(
    private val appBarLayout: AppBarLayout,
    private val nestedScrollView: NestedScrollView,
    private val rootView: View
) : VisiblePartListener {

    private var callbackMap = Collections.synchronizedMap(hashMapOf<ViewOnScreenCallback, View>())
    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var onScrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    /**
     * True as soon as at least one pixel of the view falls inside the visible band.
     */
    override fun checkIsViewOnScreen(view: View): Boolean {
        return checkVisiblePixels(view) > 0
    }

    /**
     * The callback is not invoked here. It first gets a value on the next scroll or app bar offset
     * change. Both listeners are created together, so listeners are only created when none exist.
     */
    override fun addViewOnScreenListener(view: View, viewOnScreenCallback: ViewOnScreenCallback) {
        callbackMap[viewOnScreenCallback] = view
        if (onOffsetChangedListener == null || onScrollChangeListener == null) {
            createListeners()
        }
    }

    // Выравнивание элемента по верхней границе (к свору appbar)
    override fun smoothScrollTo(childView: View) {
        val childTop = childView.top
        // Starting a vertical nested scroll and dispatching childTop as a pre-scroll lets a
        // nested-scroll parent such as the app bar collapse before the content smooth-scrolls to
        // childTop.
        nestedScrollView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        nestedScrollView.dispatchNestedPreScroll(0, childTop, null, null)
        nestedScrollView.dispatchNestedScroll(0, 0, 0, 0, intArrayOf(0, -childTop))
        nestedScrollView.smoothScrollTo(0, childTop)
    }

    fun close() {
        callbackMap.clear()
        if (onScrollChangeListener != null) {
            onScrollChangeListener = null
            // The cast selects the NestedScrollView overload instead of
            // View.setOnScrollChangeListener.
            nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?) // always null
        }
        onOffsetChangedListener?.let {
            appBarLayout.removeOnOffsetChangedListener(it)
            onOffsetChangedListener = null
        }
    }

    private fun createListeners() {
        onOffsetChangedListener =
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                callbackMap.forEach {
                    it.key.onScreenChanged(
                        checkVisiblePixels(it.value)
                    )
                }
            }
        onScrollChangeListener =
            NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                callbackMap.forEach {
                    it.key.onScreenChanged(
                        checkVisiblePixels(it.value)
                    )
                }
            }
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        nestedScrollView.setOnScrollChangeListener(onScrollChangeListener)
    }

    // Посчитать сколько пикселей виджета находится между состоянием свёрнуто или развёрнуто вкладки
    private fun checkVisiblePixels(view: View): Int {
        // Example: scroll view top 200, scrollY 300, view 400..700, root bottom 1000. The view is
        // shifted by -100 to 300..600, which lies inside 200..1000, so the result is 300. A view
        // whose shifted bottom is above 200, or whose shifted top is below 1000, gives 0.
        val bottomOfFragment = rootView.bottom
        val theTopVisibleRectOfScreenWithoutAppBar = nestedScrollView.top

        // view top relative to the visible area of the nested scroll view
        val topOfVisibleViewInCurrentState =
            view.top + (theTopVisibleRectOfScreenWithoutAppBar - nestedScrollView.scrollY)
        val theStartVisibleRectOfView =
            maxOf(theTopVisibleRectOfScreenWithoutAppBar, topOfVisibleViewInCurrentState)

        val bottomOfVisibleViewInCurrentState =
            view.bottom + (theTopVisibleRectOfScreenWithoutAppBar - nestedScrollView.scrollY)
        val theBottomVisibleRectOfView =
            minOf(bottomOfVisibleViewInCurrentState, bottomOfFragment)

        val visibleHeightFromCurrentBottomState =
            theBottomVisibleRectOfView - theStartVisibleRectOfView

        val theOnScreen =
            (theBottomVisibleRectOfView >= theTopVisibleRectOfScreenWithoutAppBar &&
                    bottomOfFragment >= theStartVisibleRectOfView)

        if (theOnScreen) {
            return visibleHeightFromCurrentBottomState
        } else {
            return 0
        }
    }

}
