/*
 * Shows a focusable popup, inflated from popup_open_wordcard, at a point given relative to an
 * anchor view. Callers set the callbacks before calling show, because show reads the fields when
 * it wires the listeners. Tapping the content dismisses the popup and then runs the click action.
 * Every dismissal, by tap or from outside, runs the dismiss action.
 */
package velbeno.words.core.ui.movementmethod

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import velbeno.words.core.R

/**
 * A small popup over a word with one action, opening the word's card.
 */
class OpenWordcardPopupBuilder(private val anchor: View) {

    private var onClick: () -> Unit = {}
    private var onDismissed: () -> Unit = {}

    fun onClick(action: () -> Unit): OpenWordcardPopupBuilder = apply { onClick = action }

    fun onDismissed(action: () -> Unit): OpenWordcardPopupBuilder = apply { onDismissed = action }

    /**
     * Shows the popup at ([xOffset], [yOffset]) within the anchor view.
     */
    fun show(xOffset: Int, yOffset: Int): PopupWindow {
        val content = LayoutInflater.from(anchor.context).inflate(R.layout.popup_open_wordcard, null)
        // The last argument makes the popup focusable, so it takes touches and key events while it
        // is open.
        val popup = PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { onDismissed() }
        content.setOnClickListener {
            popup.dismiss()
            onClick()
        }
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // The offsets are added to the anchor's top-left corner in the window. For an anchor at
        // (0, 200) and offsets (30, 15), NO_GRAVITY places the popup's corner at (30, 215).
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xOffset, location[1] + yOffset)
        return popup
    }
}
