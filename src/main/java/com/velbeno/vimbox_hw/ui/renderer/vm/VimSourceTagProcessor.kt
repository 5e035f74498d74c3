package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimSourceList

/** The sources of a step: a paragraph in italics at the place they stand. */
class VimSourceTagProcessor : ChildProcessor<VimSourceList>() {
    override fun proc(tag: VimSourceList, context: ProcessingContext, data: ProcessingData) {
        context.add(VPBreak)
        rootProcessor.procContainer(tag, context, data.copy(italic = true))
        context.add(VPBreak)
    }
}
