/*
 * Builds the premium price board widget by inflating its layout straight into this frame.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.price_board

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.velbeno.vimbox_hw.R

class MrtkPriceBoardPremiumView(
    context: Context,
) : FrameLayout(context) {

    val layoutId = R.layout.vb__price_board__premium

    init {
        // Passing this as root attaches the inflated children directly to the frame.
        LayoutInflater.from(context).inflate(layoutId, this)
    }
}
