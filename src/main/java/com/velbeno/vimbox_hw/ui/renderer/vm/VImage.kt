/*
 * Describes an image by a resource string, which also serves as its resource id and presenter id.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import java.io.Serializable

data class VImage(
    val resource: String,
    val caption: List<VItem>? = null
) : VMediaItem, VComposite, Presentable, Serializable {
    override val resourceId: String = resource
    override val type: VMediaItem.Type = VMediaItem.Type.IMAGE
    override val presenterId
        get() = resource

    /**
     * Empty list when no caption is set.
     */
    override val items: List<VItem>
        get() = caption ?: listOf()
}
