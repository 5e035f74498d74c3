package com.velbeno.vimbox_hw.ui.renderer.spans

import android.view.View

/** Takes a tap on text at ([x], [y]) in [view] with what was tapped. */
interface XYClickDispatcher {
    fun dispatchClick(view: View, x: Int, y: Int, data: VimboxClickData?)
}
