/*
 * Adds a VMath carrying the tag's raw formula text and the current text format.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimMath

/** A formula (LaTeX) inside the text. */
class VimMathProcessor : ChildProcessor<VimMath>() {
    override fun proc(tag: VimMath, context: ProcessingContext, data: ProcessingData) {
        // Without an id, one is built from the step revision and the current item count. Example:
        // step revision 7 with 3 items gives "m7M3".
        val id = tag.id ?: "m${data.stepRevId}M${context.size}"
        context.add(VMath(id, id, tag.extractRawText(), data.toTextBuilderFormat()))
    }
}
