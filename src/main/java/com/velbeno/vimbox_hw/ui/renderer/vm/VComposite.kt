package com.velbeno.vimbox_hw.ui.renderer.vm

/** An item made of other items. */
interface VComposite : VItem {
    val items: List<VItem>
}
