/*
 * Composite wrapping one image; its items list always holds that single image.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VTableImage(val image: VImage) : VComposite {
    override val items: List<VItem> = listOf(image)
}
