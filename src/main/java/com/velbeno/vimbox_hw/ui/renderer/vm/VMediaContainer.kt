/*
 * Composite of child items with a width setting for images; the nested VMedia and VContent are
 * plain composites too.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VMediaContainer(override val items: List<VItem>, val imageWidth: ImageWidth) : VComposite {

    enum class ImageWidth {
        DEFAULT,
        NARROW,
        WIDE
    }

    data class VMedia(override val items: List<VItem>) : VComposite

    data class VContent(override val items: List<VItem>) : VComposite
}
