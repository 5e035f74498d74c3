/*
 * Sets a view's elevation from whether a scroll view can still scroll up. The view gets the target
 * elevation once the content is scrolled off its top, and the initial elevation at the top. bind
 * applies this at once, then again on each scroll change in the view tree while the scroll view is
 * attached.
 */
package velbeno.uikit.widget.toolbar.auto_elevation

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.widget.toolbar.DEFAULT_ELEVATION_DP

/**
 * Raises a toolbar (or its app bar) while the content under it is scrolled off its top.
 */
object AutoElevationBuilder {

    /**
     * True when the view is scrolled down from its top.
     */
    @JvmStatic
    fun takeCurrentScrollState(scrollView: View): Boolean = scrollView.canScrollVertically(-1)

    /**
     * Each call adds new listeners, so binding the same scroll view twice leaves both sets active.
     */
    @JvmStatic
    @JvmOverloads
    fun bind(
        toolbar: View,
        appbar: View?,
        scrollView: View,
        targetElevationDp: Int = DEFAULT_ELEVATION_DP,
        initialElevationDp: Int = 0
    ) {
        // When an app bar is given, it gets the elevation instead of the toolbar.
        val target = appbar ?: toolbar
        val update = {
            val elevationDp = if (takeCurrentScrollState(scrollView)) targetElevationDp else initialElevationDp
            ViewCompat.setElevation(target, elevationDp.dpToPx.toFloat())
        }
        // This runs once now, so the elevation is right before any scroll happens.
        update()
        val listener = ViewTreeObserver.OnScrollChangedListener { update() }
        // The scroll listener is registered only if the view is already attached; otherwise the
        // attach callback adds it.
        if (ViewCompat.isAttachedToWindow(scrollView)) {
            scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        }
        scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first keeps the listener from being registered twice when the view was
                // already attached at bind time.
                v.viewTreeObserver.removeOnScrollChangedListener(listener)
                v.viewTreeObserver.addOnScrollChangedListener(listener)
                update()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The listener is dropped on detach because the view tree observer can differ when
                // the view is attached again.
                v.viewTreeObserver.removeOnScrollChangedListener(listener)
            }
        })
    }
}
