/*
 * Lets a TextView keep its normal selection while a tap on a ClickableDataSpan reports that span
 * together with the screen point of the tap.
 */
package com.velbeno.vimbox_hw.ui.renderer.spans

import android.text.Selection
import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/** Lets text be selected and its [ClickableDataSpan]s tapped, with the point of the tap. */
class ClickAndSelectMovementMethod : ArrowKeyMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only a lift with no active selection counts as a tap, so a drag that selects text is
        // left to the base class.
        if (event.action == MotionEvent.ACTION_UP && !widget.hasSelection()) {
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = buffer.getSpans(offset, offset, ClickableDataSpan::class.java).firstOrNull()
                if (span != null) {
                    // Clears any selection cursor before the span gets the tap, and consumes the
                    // event.
                    Selection.removeSelection(buffer)
                    span.onClick(widget, event.rawX.toInt(), event.rawY.toInt())
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * One shared instance; the method holds no state of its own.
         */
        val instance by lazy { ClickAndSelectMovementMethod() }
    }
}
