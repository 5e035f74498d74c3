package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimQuote
import com.velbeno.vimbox_hw.domain.parser.tags.VimQuoteAuthor

/** A quote: its content, then its author in italics, set apart as a block. */
class VimQuoteProcessor : ChildProcessor<VimQuote>() {
    override fun proc(tag: VimQuote, context: ProcessingContext, data: ProcessingData) {
        val out = context.makeEmpty()
        tag.elements.forEach {
            out.add(VPBreak)
            rootProcessor.proc(it, out, if (it is VimQuoteAuthor) data.copy(italic = true) else data)
        }
        context.add(VBlockquote(out.groupInlinablesIntoVText(data.textSize.lineSpacing), null))
    }
}
