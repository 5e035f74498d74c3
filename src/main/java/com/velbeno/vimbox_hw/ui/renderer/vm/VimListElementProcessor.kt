package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimListElement

/** An item of a list, behind the marker that the list gave it. */
class VimListElementProcessor : ChildProcessor<VimListElement>() {
    override fun proc(tag: VimListElement, context: ProcessingContext, data: ProcessingData) {
        context.add(
            VListItem(
                data.itemMarker ?: "\u2022",
                items = rootProcessor.procContainerOut(tag, context.makeEmpty(), data)
                    .groupInlinablesIntoVText(data.textSize.lineSpacing)
            )
        )
    }
}
