package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimInstruction

/** The instruction of an exercise: a paragraph in italics. */
class VimInstructionTagsProcessor : ChildProcessor<VimInstruction>() {
    override fun proc(tag: VimInstruction, context: ProcessingContext, data: ProcessingData) {
        context.add(VPBreak)
        rootProcessor.procContainer(tag, context, data.copy(italic = true))
        context.add(VPBreak)
    }
}
