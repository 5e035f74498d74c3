/*
 * Pads a view's bottom by the screen height that the window's visible frame leaves uncovered,
 * recomputed on every global layout. Constructing it starts listening, and stop() detaches the
 * listener.
 */
package velbeno.words.schoolpayment.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardOpenedUtil(activity: Activity, private val contentToResize: View) {

    private val visibleRect = Rect()
    private val decorView = activity.window.decorView

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            decorView.getWindowVisibleDisplayFrame(visibleRect)
            val resources = decorView.context.resources
            val displayHeight = resources.displayMetrics.heightPixels
            // For example, a 2000 px display with the visible bottom at 1200 px gives 800 px of
            // padding; left, top and right padding are reset to 0.
            val padding = (displayHeight - visibleRect.bottom)

            if (padding != 0) {
                if (contentToResize.paddingBottom != padding) {
                    contentToResize.setPadding(0, 0, 0, padding)
                }
            } else {
                if (contentToResize.paddingBottom != 0) {
                    contentToResize.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Removes the listener added in init; the padding keeps its last value.
     */
    fun stop() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
