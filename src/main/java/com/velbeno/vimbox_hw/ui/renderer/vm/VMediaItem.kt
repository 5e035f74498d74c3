package com.velbeno.vimbox_hw.ui.renderer.vm

/** An item that shows a media resource of the step. */
interface VMediaItem : VItem {
    val resourceId: String
    val type: Type

    enum class Type { IMAGE, AUDIO, VIDEO }
}
