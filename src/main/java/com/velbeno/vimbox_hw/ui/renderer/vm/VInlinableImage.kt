/*
 * Describes an inline-capable image with its format; its type is fixed to image and its presenter
 * id is random per instance.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.ui.renderer.Format
import java.util.UUID

class VInlinableImage(
    override val resourceId: String,
    override val format: Format
) : VInlinable, VMediaItem, Presentable, Styleable {
    override val type = VMediaItem.Type.IMAGE
    override val presenterId = UUID.randomUUID().toString()
}
