package velbeno.words.core.util.ui.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps [view] above the soft keyboard: while the keyboard covers the bottom of the window, the
 * view gets that much bottom padding. close() stops it and resets the padding.
 */
class KeyboardResizeManager(private val view: View) {

    private val initialBottomPadding = view.paddingBottom

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val rootHeight = view.rootView.height
        val covered = (rootHeight - visible.bottom).coerceAtLeast(0)
        // Less than 15% of the window is the navigation bar, not a keyboard.
        val keyboard = if (covered > rootHeight * 0.15) covered else 0
        val padding = initialBottomPadding + keyboard
        if (view.paddingBottom != padding) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)
        }
    }

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun close() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, initialBottomPadding)
    }
}
