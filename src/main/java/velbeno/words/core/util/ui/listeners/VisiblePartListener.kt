package velbeno.words.core.util.ui.listeners

import android.view.View

/**
 * Tells how much of a view inside a scrolling screen is visible.
 */
interface VisiblePartListener {
    fun checkIsViewOnScreen(view: View): Boolean
    fun addViewOnScreenListener(view: View, viewOnScreenCallback: ViewOnScreenCallback)
    fun smoothScrollTo(childView: View)
}

fun interface ViewOnScreenCallback {
    /** [visiblePixels] is 0 when the view is off screen. */
    fun onScreenChanged(visiblePixels: Int)
}
