package com.velbeno.vimbox_hw.ui.renderer.vm

/** Pictures, each with a place to drop one of the captions. */
class VDndImageSet(
    val exerciseId: String,
    val drops: List<VItem>
) : VComposite {
    override val items: List<VItem>
        get() = drops
}
