package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimDot

/** A dot of a text: its text, as it stands. */
class VimDotProcessor : ChildProcessor<VimDot>() {
    override fun proc(tag: VimDot, context: ProcessingContext, data: ProcessingData) {
        tag.work.data.procText(context, data)
    }
}
