package com.velbeno.vimbox_hw.ui.renderer.vm

import android.view.Gravity
import com.velbeno.vimbox_hw.domain.parser.tags.VimDiv

/** A division: its content as a paragraph of its own, aligned as it says. */
class VimDivTagProcessor : ChildProcessor<VimDiv>() {
    override fun proc(tag: VimDiv, context: ProcessingContext, data: ProcessingData) {
        val gravity = if (tag.align == "center") Gravity.CENTER_HORIZONTAL else data.gravity
        context.add(VPBreak)
        rootProcessor.procContainer(tag, context, data.copy(gravity = gravity))
        context.add(VPBreak)
    }
}
