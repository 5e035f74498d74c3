/*
 * A horizontal bar of back, play/stop and forward buttons, followed by a seek bar that takes the
 * remaining width. The bar plays nothing itself: every tap and every user drag goes to the
 * Callbacks given by the latest reInit, and before the first reInit they go nowhere. The owner
 * keeps the bar in step with playback: setPlaying swaps the play/pause icon, setProgress moves the
 * thumb, setSeekable turns seeking on or off, and show/hide toggle the bar, which starts hidden.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import com.velbeno.vimbox_hw.R

/**
 * The audio controls at the bottom of a step (back, play/stop, forward, seek), shared by the
 * step's players: [reInit] hands them to the one that plays now.
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var callbacks: Callbacks? = null
    /**
     * This button is kept as a field because setPlaying changes its icon later.
     */
    private val playStop = button(R.drawable.vb__round_ripple_play_icon) { callbacks?.onPlayStop() }
    private val seekBar = SeekBar(context)

    init {
        orientation = HORIZONTAL
        addView(button(R.drawable.vb__ic_unselected_radio) { callbacks?.onFastBackward() })
        addView(playStop)
        addView(button(R.drawable.vb__ic_selected_radio) { callbacks?.onFastForward() })
        // A width of 0 with weight 1 lets the seek bar fill whatever width the three buttons
        // leave.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user are reported. Progress set through setProgress or reInit
                // arrives with fromUser false, so it never comes back as an onSeek.
                if (fromUser) callbacks?.onSeek(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        visibility = View.GONE
    }

    fun reInit(durationMs: Int?, progressMs: Int, callbacks: Callbacks) {
        this.callbacks = callbacks
        // An unknown duration gives the bar a max of 0, so it has no range to move in.
        seekBar.max = durationMs ?: 0
        seekBar.progress = progressMs
    }

    fun setSeekable(seekable: Boolean) {
        seekBar.isEnabled = seekable
    }

    fun setPlaying(playing: Boolean) {
        playStop.setImageResource(if (playing) R.drawable.vb__ic_pause_button else R.drawable.vb__round_ripple_play_icon)
    }

    fun setProgress(progressMs: Int) {
        seekBar.progress = progressMs
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    private fun button(icon: Int, onClick: () -> Unit) = ImageButton(context).apply {
        setImageResource(icon)
        // Clearing the background leaves only the icon on the button.
        setBackgroundResource(0)
        setOnClickListener { onClick() }
    }

    interface Callbacks {
        fun onFastForward()
        fun onFastBackward()
        fun onPlayStop()
        fun onSeek(to: Int)
    }
}
