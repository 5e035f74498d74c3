package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimContentSectionTitle

/** The title of a content section: a paragraph of bold H2 text. */
class TitleTagProcessor : ChildProcessor<VimContentSectionTitle>() {
    override fun proc(tag: VimContentSectionTitle, context: ProcessingContext, data: ProcessingData) {
        context.add(VPBreak)
        rootProcessor.procContainer(tag, context, data.copy(bold = true, textSize = TextSize.H2))
        context.add(VPBreak)
    }
}
