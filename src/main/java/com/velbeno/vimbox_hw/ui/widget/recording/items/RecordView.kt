/*
 * One row in a list of recordings. It shows a name built from recordNumber, an optional
 * position/length timer, an action button whose icon reflects play, pause, upload or retry, and a
 * radio-style mark through Checkable. Clicks do not change the row's own state: the action button
 * reports to onActionButtonClicked and the rest of the row to onCheckMarkClicked. The caller then
 * decides which display method or setChecked to call. displayUploading, displayRetry and
 * displayStopped hide the timer, while displayPlaying leaves it alone, so setTimer shows it again.
 */
package com.velbeno.vimbox_hw.ui.widget.recording.items

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbeno.vimbox_hw.R
import java.util.concurrent.TimeUnit
import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.ui.setImageDrawable

class RecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Both callbacks receive this row, so one handler can serve every row in a list.
     */
    var onActionButtonClicked: ((RecordView) -> Unit)? = null
    var onCheckMarkClicked: ((RecordView) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.vb__vim_record_item_view, this)
        findViewById<ImageButton>(R.id.action_button).setOnClickListener {
            onActionButtonClicked?.invoke(this)
        }
        setOnClickListener {
            onCheckMarkClicked?.invoke(this)
        }
        setBackgroundResource(R.drawable.vb__bg_grey_rounded_corners_ripple)
        val normal = context.pixelSizeOf(R.dimen.spacing_normal)
        val left = context.pixelSizeOf(R.dimen.spacing_booking_step)
        val small = context.pixelSizeOf(R.dimen.spacing_small)
        setPadding(normal, small, left, small)

        // Every new row starts with the play icon and a hidden timer.
        displayStopped()
    }

    /**
     * Setting the number only relabels the row. The value is passed as the format argument of the
     * name string.
     */
    var recordNumber: Int = 0
        set(value) {
        field = value
        findViewById<TextView>(R.id.record_name).let {
            it.text = context.getString(
                R.string.homework_record_record_name, value)
        }
    }

    // The id lives in the view tag, so anything else writing tag breaks it; reading it throws if
    // it was never set or tag holds a non-Int.
    var recordId: Int
        get() = tag as Int
        set(value) {
            tag = value
        }

    /**
     * Splits each total into whole minutes and leftover seconds. For example, 125 and 3725 give
     * 02:05 / 62:05. %02d pads to two digits but does not cap them, so 100 minutes or more widens
     * the field. The local vals shadow the parameters.
     */
    fun setTimer(positionSec: Long, lengthSec: Long) {
        val positionMin = toMin(positionSec)
        val positionSec = positionSec - toSec(positionMin)
        val lengthMin = toMin(lengthSec)
        val lengthSec = lengthSec - toSec(lengthMin)
        findViewById<TextView>(R.id.record_time).also { recordTime ->
            recordTime.text = String.format(
                "%02d:%02d / %02d:%02d", positionMin, positionSec, lengthMin, lengthSec)
        }
        findViewById<TextView>(R.id.record_time).also {
            it.visibility = View.VISIBLE
        }
    }

    fun hideTimer() {
        findViewById<TextView>(R.id.record_time).also {
            it.visibility = View.GONE
        }
    }

    fun displayUploading() {
        findViewById<ImageButton>(R.id.action_button).let {
            // The cast requires this drawable to be Animatable; start begins the animation so it
            // plays while the upload runs.
            it.setImageDrawable(R.drawable.vb__ic_record_uploading_animation)
            (it.drawable as Animatable).start()
        }
        hideTimer()
    }

    fun displayRetry() {
        findViewById<ImageButton>(R.id.action_button).let {
            it.setImageDrawable(R.drawable.vb__ic_retry_upload_button)
        }
        hideTimer()
    }

    fun displayPlaying() {
        findViewById<ImageButton>(R.id.action_button).let {
            it.setImageDrawable(R.drawable.vb__ic_pause_button)
        }
    }

    fun displayStopped() {
        findViewById<ImageButton>(R.id.action_button).let {
            it.setImageDrawable(R.drawable.vb__round_ripple_play_icon)
        }
        hideTimer()
    }



    // ----------------- Checkable impl


    private var checked = true

    /**
     * When false, the mark becomes INVISIBLE rather than GONE, so it keeps its space and the row
     * layout does not shift. The checked value is kept, so turning this back on shows the earlier
     * state.
     */
    var isCheckable = true
        set(value) {
            field = value
            updateCheckMark()
        }

    /**
     * The mark is redrawn only from here, toggle and isCheckable. Nothing else calls
     * updateCheckMark.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        updateCheckMark()
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        checked = !checked
        updateCheckMark()
    }

    private fun updateCheckMark() {
        if (isCheckable) {
            findViewById<ImageButton>(R.id.record_checkmark).also {
                it.visibility = View.VISIBLE
            }
            if (checked) {
                findViewById<ImageButton>(R.id.record_checkmark)
                    .setBackgroundResource(R.drawable.vb__ic_selected_radio)
            } else {
                findViewById<ImageButton>(R.id.record_checkmark)
                    .setBackgroundResource(R.drawable.vb__ic_unselected_radio)
            }
        } else {
            findViewById<ImageButton>(R.id.record_checkmark).also {
                it.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The conversion truncates; for example, 125 seconds gives 2 minutes, and setTimer subtracts
     * toSec of that to get the remaining 5.
     */
    private fun toMin(sec: Long) = TimeUnit.SECONDS.toMinutes(sec)

    private fun toSec(min: Long) = TimeUnit.MINUTES.toSeconds(min)

}
