package velbeno.words.core.ui.movementmethod

import android.text.style.ClickableSpan
import android.view.View

/**
 * A span that tells where in its view it was tapped, and that can be long pressed. Needs
 * [LongClickLinkMovementMethod] on the text view.
 */
abstract class LongClickableSpan : ClickableSpan() {

    /**
     * A tap at ([xOffset], [yOffset]) within [view].
     */
    abstract fun onClick(view: View, xOffset: Int, yOffset: Int)

    abstract fun onLongClick(view: View)
}
