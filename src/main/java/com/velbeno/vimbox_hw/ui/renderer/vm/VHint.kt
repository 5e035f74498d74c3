package com.velbeno.vimbox_hw.ui.renderer.vm

import java.util.UUID

/** A word with a hint: tapping it shows the caption. */
class VHint(
    val content: List<NGram>,
    val caption: List<NGram>?,
    val captionFull: List<NGram>?
) : VInlinable, Presentable {
    override val presenterId: String = UUID.randomUUID().toString()
}
