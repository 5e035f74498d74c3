package com.velbeno.vimbox_hw.ui.renderer

import android.view.View
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinable

/** The width that an inline item's view takes in a line of text. */
interface MeasureDelegate<VM : VInlinable, V : View> {
    fun measureWidth(item: VM, view: V): Int
}
