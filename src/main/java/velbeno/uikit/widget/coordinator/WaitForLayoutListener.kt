/*
 * Adds the toolbar's height to the scrolling view's bottom padding once, on the next layout of the
 * view it is registered on, for when the toolbar had no valid height yet.
 */
package velbeno.uikit.widget.coordinator

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

internal class WaitForLayoutListener(
    private val scrollingView: View,
    private val toolbar: Toolbar
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so later layouts do not keep adding the toolbar height to the padding.
        v.removeOnLayoutChangeListener(this)
        scrollingView.setPadding(
            scrollingView.paddingLeft,
            scrollingView.paddingTop,
            scrollingView.paddingRight,
            scrollingView.paddingBottom + toolbar.height
        )

        if (scrollingView is ViewGroup) {
            scrollingView.clipToPadding = false
        }

    }
}
