package com.velbeno.vimbox_hw.ui.renderer.spans

import android.view.View

/** Hears the taps on a step's text (see [XYClickListenerService]). */
interface XYClickListener {
    fun onClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?)
}
