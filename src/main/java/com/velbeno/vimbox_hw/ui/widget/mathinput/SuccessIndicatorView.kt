/*
 * Shows a success block and a mistake block inflated from a layout, each sized as a fraction of
 * this view's height through successPercent and mistakePercent. Both properties read and write
 * matchConstraintPercentHeight on the block's ConstraintLayout.LayoutParams. The setters assign
 * the params back, which requests a new layout.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbeno.vimbox_hw.R

import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ext.getDrawableCompat

class SuccessIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val successBlock: View
    private var mistakeBlock : View

    /**
     * A value of 0.25 gives the success block a quarter of this view's height. The setter
     * reassigns layoutParams instead of only changing them, and that reassignment is what triggers
     * a new layout.
     */
    var successPercent: Float
        get() = successBlock
            .layoutParams
            .cast<LayoutParams>()
            .matchConstraintPercentHeight
        set(percent) {
            successBlock.layoutParams = successBlock
                .layoutParams
                .cast<LayoutParams>()
                .apply {
                    matchConstraintPercentHeight = percent
                }
        }

    var mistakePercent: Float
        get() = mistakeBlock
            .layoutParams
            .cast<LayoutParams>()
            .matchConstraintPercentHeight
        set(percent) {
            mistakeBlock.layoutParams = mistakeBlock
                .layoutParams
                .cast<LayoutParams>()
                .apply {
                    matchConstraintPercentHeight = percent
                }
        }

    /**
     * Blocks are looked up after inflation because they live in the inflated layout. The
     * background drawable is set on this view itself.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.vb__view_success_indicator_vertical, this, true)
        context.getDrawableCompat(R.drawable.vb__bg_success_indicator_vertical).let(::setBackground)
        successBlock = findViewById(R.id.success_block)
        mistakeBlock = findViewById(R.id.mistake_block)
    }

}
