package com.velbeno.vimbox_hw.ui.renderer.postprocessor

import com.velbeno.vimbox_hw.ui.renderer.vm.VItem

/** Goes over the items of a whole processed step. */
interface PostProcessor {
    fun process(items: List<VItem>): List<VItem>
}
