package com.velbeno.vimbox_hw.ui.renderer.vm

/** A picture of a [VDndImageSet] with the select of its caption. */
class VDndImageSetDropImage(
    override val resourceId: String,
    val select: VDndImageSetDropSelect
) : VMediaItem, VComposite, Presentable {
    override val type = VMediaItem.Type.IMAGE
    override val presenterId: String
        get() = "${select.presenterId}/${select.dropId}/image"
    override val items: List<VItem>
        get() = listOf(select)
}
