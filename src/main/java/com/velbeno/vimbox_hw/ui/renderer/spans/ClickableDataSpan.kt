package com.velbeno.vimbox_hw.ui.renderer.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A tappable piece of text: a tap at (x, y) goes to [dispatcher] with [data]. */
class ClickableDataSpan(
    val data: VimboxClickData?,
    private val dispatcher: XYClickDispatcher
) : ClickableSpan() {

    fun onClick(view: View, x: Int, y: Int) = dispatcher.dispatchClick(view, x, y, data)

    override fun onClick(widget: View) = onClick(widget, 0, 0)

    override fun updateDrawState(ds: TextPaint) {
        // keeps the text's own colour, no underline
    }
}
