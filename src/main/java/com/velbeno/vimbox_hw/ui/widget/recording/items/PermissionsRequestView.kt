/*
 * A grey card that asks the user whether to grant a permission. Taps on the inflated no and yes
 * buttons are forwarded to onCancelClicked and onOkClicked. Each callback is read when the button
 * is tapped, so callers can assign it after construction.
 */
package com.velbeno.vimbox_hw.ui.widget.recording.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbeno.vimbox_hw.R
import velbeno.uikit.ext.pixelSizeOf

class PermissionsRequestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.vb__vim_record_ask_permission, this)

        findViewById<CheckedTextView>(R.id.no_button).setOnClickListener {
            onCancelClicked?.invoke()
        }
        findViewById<AppCompatButton>(R.id.yes_button).setOnClickListener {
            onOkClicked?.invoke()
        }

        setBackgroundResource(R.drawable.vb__bg_grey_rounded_corners)
        val padding = context.pixelSizeOf(R.dimen.spacing_regular_new)
        // Padding is set only on the left and bottom; the top and right stay zero.
        setPadding(padding, 0, 0, padding)
    }

    /**
     * These initializers run after init, but that is harmless because the click lambdas only read
     * the fields when tapped.
     */
    var onCancelClicked: (() -> Unit)? = null
    var onOkClicked: (() -> Unit)? = null

}
