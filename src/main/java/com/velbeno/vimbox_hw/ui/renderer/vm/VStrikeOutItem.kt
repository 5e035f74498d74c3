package com.velbeno.vimbox_hw.ui.renderer.vm

/** A word of a strike-out exercise, or of its example when it has no exercise. */
open class VStrikeOutItem(
    open val id: String?,
    val text: List<NGram>,
    val disabled: Boolean,
    val striked: Boolean
) : VInlinable
