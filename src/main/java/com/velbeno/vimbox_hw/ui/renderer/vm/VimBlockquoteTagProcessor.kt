/*
 * Turns a blockquote tag into a VBlockquote: its children are processed into a fresh context,
 * neighbouring inline items are grouped into VText, and the tag's colour string goes with them.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.IBlockquoteTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag

/** A block set apart by a bar in the quote's colour. */
class VimBlockquoteTagProcessor : ChildProcessor<VimTag>() {
    override fun proc(tag: VimTag, context: ProcessingContext, data: ProcessingData) {
        // Every tag routed here must implement IBlockquoteTag, or the cast throws.
        tag as IBlockquoteTag
        context.add(
            VBlockquote(
                rootProcessor.procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing),
                tag.colorStr
            )
        )
    }
}
