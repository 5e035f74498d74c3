/*
 * Countdown clock built from three TickingWidget columns for hours, minutes and seconds. init sets
 * the remaining Duration, and tickDown subtracts one second from it. Both then pass the hours,
 * minutes and seconds parts of the new value to their columns through scrollDownIfDifferent.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import org.threeten.bp.Duration

import velbeno.words.selfstudy.R

class ClockTickingWidget @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    private var state: Duration = Duration.ZERO

    private val hoursV: TickingWidget
    private val minutesV: TickingWidget
    private val secondsV: TickingWidget

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_ticking, this)
        hoursV = findViewById(R.id.tick_hours)
        minutesV = findViewById(R.id.tick_minutes)
        secondsV = findViewById(R.id.tick_seconds)

        clipToPadding = false
        clipChildren = false
    }

    /**
     * Defaults to zero; call it before the first tickDown so the columns show the start value.
     */
    fun init(to: Duration = Duration.ZERO) {
        state = to
        updateHours()
        updateMinutes()
        updateSeconds()
    }

    fun tickDown() {
        // There is no floor at zero: a tick from 0s yields -1s, and that value is passed on to
        // onlyHours and the other helpers.
        state = state.minusSeconds(1L)
        updateHours()
        updateMinutes()
        updateSeconds()
    }

    fun getCurrentState() = state

    private fun updateHours() {
        hoursV.scrollDownIfDifferent(
                onlyHours(state),
                R.style.ClockTickingText
        )
    }

    private fun updateMinutes() {
        minutesV.scrollDownIfDifferent(
                onlyMinutes(state),
                R.style.ClockTickingText
        )
    }

    private fun updateSeconds() {
        secondsV.scrollDownIfDifferent(
                onlySeconds(state),
                R.style.ClockTickingText
        )
    }

}
