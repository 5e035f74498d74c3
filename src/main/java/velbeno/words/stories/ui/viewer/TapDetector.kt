/*
 * Turns raw touch events into two callbacks: pauseListener gets true when a finger goes down and
 * false when it lifts or the gesture is cancelled, and listener gets the x coordinate of a short
 * tap. A tap counts only if the finger lifts within TAP_TIME_LIMIT ms of going down, no
 * ACTION_MOVE arrived more than 100 ms after the down, and y lies between 10% of screenHeight and
 * the band's lower edge.
 */
package velbeno.words.stories.ui.viewer

import android.view.MotionEvent

class TapDetector(
    private val screenHeight: Int,
    private val listener: (Float) -> Unit,
    private val pauseListener: (Boolean) -> Unit
) {

    companion object {
        const val TAP_TIME_LIMIT = 1000L
    }

    private var actionDown: Boolean = false
    private var eventTime: Long? = null

    // Vertical band of the screen in which taps are reported
    private var triggerYPosBegin = screenHeight * 0.1f
    private var triggerYPosEnd = screenHeight * 1f

    var hasButton = false
        set(value) {
            field = value
            // Leave the bottom area to the button when it is shown
            triggerYPosEnd = screenHeight * if (value) 0.85f else 1f
        }

    fun onTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pauseListener.invoke(true)
                actionDown = true
                eventTime = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                pauseListener.invoke(false)
                if (event.eventTime - (eventTime ?: 0L) < TAP_TIME_LIMIT &&
                    actionDown &&
                    event.y in triggerYPosBegin..triggerYPosEnd
                ) {
                    listener.invoke(event.x)
                }
                actionDown = false
            }
            MotionEvent.ACTION_CANCEL -> {
                pauseListener.invoke(false)
                actionDown = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A move more than 100 ms after the down ends the tap; for example, a move at 150
                // ms clears actionDown, so a lift at 400 ms reports nothing even though it is
                // within the 1000 ms limit.
                if (event.eventTime - (eventTime ?: 0L) > 100) actionDown = false
            }
        }
    }
}
