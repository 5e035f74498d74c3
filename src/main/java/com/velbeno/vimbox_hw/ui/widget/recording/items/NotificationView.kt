/*
 * A rounded card that shows one status of a homework recording at a time. Each public method sets
 * all five parts (background, icon, title, text and button), so whichever method ran last decides
 * what the card shows. sentForReview and excluded go through notification, which draws a blue card
 * with no button. recordRejected goes through warning, a purple card whose text and button are
 * optional. error builds the red retry card directly. The button forwards taps to
 * buttonClickListener.
 */
package com.velbeno.vimbox_hw.ui.widget.recording.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbeno.vimbox_hw.R
import velbeno.uikit.ext.pixelSizeOf

class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{

    /**
     * The button shows only in the error state, or in a warning that gets a button text. The field
     * is read when the button is tapped, so it can be assigned before or after the state method
     * runs. While it is null, taps do nothing.
     */
    var buttonClickListener: (() -> Unit)? = null


    init
    {
        // Inflating with this as the root attaches the layout's children to this view, which is
        // why later findViewById calls on this find them.
        LayoutInflater.from(context).inflate(R.layout.vb__vim_record_notification, this)
        // Purple is the look before any state method runs; every state method then sets its own
        // background.
        setBackgroundResource(R.drawable.vb__bg_purple_rounded_corners)
        val padding = context.pixelSizeOf(R.dimen.spacing_regular_new)
        setPadding(padding, padding, padding, padding)
    }


    /**
     * Blue card with icon, title and text visible and the button hidden.
     */
    fun sentForReview()
    {
        notification(
            R.string.homework_record_sent_title,
            R.string.homework_record_sent_text,
            R.drawable.vb__ic_record_sent)
    }

    fun excluded()
    {
        notification(
            R.string.homework_recording_excluded_title,
            R.string.homework_record_excluded_subtitle,
            R.drawable.vb__ic_record_excluded)
    }

    /**
     * Passing null for text and button hides both, leaving only the title and icon on a purple
     * card.
     */
    fun recordRejected() {
        warning(
            R.string.homework_record_rejected_title,
            null,
            R.drawable.vb__ic_record_rejected,
            null)
    }

    /**
     * Takes a plain string rather than a resource id, so the message can be text built at runtime.
     * Unlike the other states, the icon is always hidden here and the title is fixed.
     */
    fun error(errorText: String) {
        setBackgroundResource(R.drawable.vb__bg_red_rounded_corners)
        findViewById<ImageView>(R.id.icon).also {
            it.visibility = View.GONE
        }
        findViewById<TextView>(R.id.notification_title).setText(R.string.error_occured)
        findViewById<TextView>(R.id.notification_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.notification_text).setText(errorText)
        findViewById<AppCompatButton>(R.id.notification_button).also {
            it.visibility = View.VISIBLE
        }
        findViewById<AppCompatButton>(R.id.notification_button).setText(R.string.retry)
        findViewById<AppCompatButton>(R.id.notification_button).setOnClickListener {
            buttonClickListener?.invoke()
        }
    }

    /**
     * A null iconResId hides the icon. The text is always shown and the button always hidden, so
     * the card has no interactive element in this state.
     */
    private fun notification(
        @StringRes titleResId: Int,
        @StringRes textResId: Int,
        @DrawableRes iconResId: Int?) {
        setBackgroundResource(R.drawable.vb__bg_blue_rounded_corners)
        if (iconResId != null) {
            findViewById<ImageView>(R.id.icon).also {
                it.visibility = View.VISIBLE
            }
            findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
        } else {
            findViewById<ImageView>(R.id.icon).also {
                it.visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.notification_title).setText(titleResId)
        findViewById<TextView>(R.id.notification_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.notification_text).setText(textResId)
        findViewById<AppCompatButton>(R.id.notification_button).also {
            it.visibility = View.GONE
        }
    }

    /**
     * Each nullable argument works the same way: null hides its view, and any other value shows
     * the view and fills it. The click listener is attached only when the button is shown.
     */
    private fun warning(
        @StringRes titleResId: Int,
        @StringRes textResId: Int?,
        @DrawableRes iconResId: Int?,
        @StringRes buttonTextId: Int?) {
        setBackgroundResource(R.drawable.vb__bg_purple_rounded_corners)
        if (iconResId != null) {
            findViewById<ImageView>(R.id.icon).also {
                it.visibility = View.VISIBLE
            }
            findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
        } else {
            findViewById<ImageView>(R.id.icon).also {
                it.visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.notification_title).setText(titleResId)
        if (textResId == null) {
            findViewById<TextView>(R.id.notification_text).also {
                it.visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.notification_text).also {
                it.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.notification_text).setText(textResId)
        }
        if (buttonTextId == null) {
            findViewById<AppCompatButton>(R.id.notification_button).also {
                it.visibility = View.GONE
            }
        } else {
            findViewById<AppCompatButton>(R.id.notification_button).also {
                it.visibility = View.VISIBLE
            }
            findViewById<AppCompatButton>(R.id.notification_button).setText(buttonTextId)
            findViewById<AppCompatButton>(R.id.notification_button).setOnClickListener {
                buttonClickListener?.invoke()
            }
        }
    }

}
