/*
 * A vertical layout showing a caption with a button below it. onMeasure measures the caption
 * first, then measures and shows the button only if the caption's last line is ellipsized,
 * otherwise hiding it. Tapping the button calls onMoreClick.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velbeno.vimbox_hw.R

class VimHintCaptionView : LinearLayout {


    /**
     * Inflated without attaching; the constructor adds the caption first, then the button, which
     * fixes their vertical order.
     */
    private val captionV = LayoutInflater.from(context)
            .inflate(R.layout.vb__vim_hint_caption_view__caption, this, false) as TextView

    private val buttonV = LayoutInflater.from(context)
           .inflate(R.layout.vb__vim_hint_caption_view__button, this, false) as TextView


    var onMoreClick: (() -> Unit)? = null
        set(value) {
            field = value
            // Each assignment replaces the listener; assigning null leaves a listener that does
            // nothing.
            buttonV.setOnClickListener { value?.invoke() }
        }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL

        addView(captionV)
        addView(buttonV)
    }

    fun setText(caption: CharSequence) {
        captionV.text = caption
    }

    /**
     * Rewritten on every measure pass, so it reflects only the latest measurement.
     */
    var isCut = false

    // The button is shown only when the caption's last line is ellipsized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(captionV, widthMeasureSpec, heightMeasureSpec)

        val layout = captionV.layout
        val lines = captionV.lineCount
        // Example: with 3 lines and 5 characters elided on line index 2, isCut is true; a caption
        // with 0 lines is never cut.
        isCut = lines > 0 && layout.getEllipsisCount(lines - 1) != 0

        var width: Int = captionV.measuredWidth
        var height: Int = captionV.measuredHeight

        if (isCut) {
            measureChild(buttonV, widthMeasureSpec, heightMeasureSpec)
            width = Math.max(width, buttonV.measuredWidth)
            height += buttonV.measuredHeight
            buttonV.visibility = View.VISIBLE
        } else {
            buttonV.visibility = View.GONE
        }

        // Size is the caption plus the button only when cut; the layout's own padding is not
        // added.
        setMeasuredDimension(width, height)
    }
}
