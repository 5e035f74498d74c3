/*
 * Adapts a two-argument callback into a setter for the item view's crossed-out flag.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import com.velbeno.vimbox_hw.ui.widget.VimStrikeOutItemView

private class CrossedOutListener(private val itemView: VimStrikeOutItemView) :
    Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) {
        // The string argument is ignored, and a false flag crosses the word out.
        itemView.isCrossedOut = !p2
    }

}
