/*
 * Turns taps and long presses on LongClickableSpan text into calls on that span. A down event over
 * such a span selects its text and schedules onLongClick on the main looper after the system
 * long-press timeout. The up event cancels that timer and calls onClick only if the long press has
 * not fired yet, then clears the selection. Cancel events and touches outside these spans drop any
 * pending long press and go to LinkMovementMethod. The handler, the pending runnable and the done
 * flag are fields of the single instance that getInstance hands out, so every text view using it
 * shares them.
 */
package velbeno.words.core.ui.movementmethod

import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * Link movement that hands taps on a [LongClickableSpan] their place in the view, and long presses
 * to the span's onLongClick.
 */
class LongClickLinkMovementMethod private constructor() : LinkMovementMethod() {

    private val handler = Handler(Looper.getMainLooper())
    private var longClickPending: Runnable? = null
    private var longClickDone = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Moves and other actions go straight to the parent without cancelling, so a finger
        // sliding across the span still gets its long press.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_CANCEL) {
            return super.onTouchEvent(widget, buffer, event)
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            cancelLongClick()
            return super.onTouchEvent(widget, buffer, event)
        }

        // Maps view coordinates to layout coordinates: a touch at x=50 with 10 px left padding and
        // scrollX 0 gives 40.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // Of overlapping spans, only the first one getSpans returns is used.
        val span = buffer.getSpans(offset, offset, LongClickableSpan::class.java).firstOrNull()
            ?: run {
                cancelLongClick()
                return super.onTouchEvent(widget, buffer, event)
            }

        if (action == MotionEvent.ACTION_DOWN) {
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
            // Reset on each new press, so a long press that fired earlier does not swallow this
            // tap.
            longClickDone = false
            val pending = Runnable {
                longClickDone = true
                span.onLongClick(widget)
            }
            longClickPending = pending
            handler.postDelayed(pending, ViewConfiguration.getLongPressTimeout().toLong())
        } else {
            cancelLongClick()
            // After a long press has fired, lifting the finger does not also count as a tap.
            if (!longClickDone) {
                // Passes the raw event coordinates, relative to the text view rather than to its
                // layout.
                span.onClick(widget, event.x.toInt(), event.y.toInt())
            }
            Selection.removeSelection(buffer)
        }
        // Down and up events over the span are consumed here and not passed on to
        // LinkMovementMethod.
        return true
    }

    private fun cancelLongClick() {
        longClickPending?.let { handler.removeCallbacks(it) }
        longClickPending = null
    }

    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private var instance: LongClickLinkMovementMethod? = null

        @JvmStatic
        fun getInstance(): LongClickLinkMovementMethod =
            instance ?: LongClickLinkMovementMethod().also { instance = it }
    }
}
