/*
 * Wraps a grammar mistake into a VBlockquote with a fixed colour, instead of a colour taken from
 * the tag. The children are grouped into VText first.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarMistake
import com.velbeno.vimbox_hw.ui.renderer.vm.ChildProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingContext
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingData
import com.velbeno.vimbox_hw.ui.renderer.vm.VBlockquote
import com.velbeno.vimbox_hw.ui.renderer.vm.groupInlinablesIntoVText
import com.velbeno.vimbox_hw.ui.renderer.vm.procContainerOut

/** A typical mistake of a grammar material: set apart by a red bar. */
class GrammarMistakeProcessor : ChildProcessor<VimGrammarMistake>() {
    override fun proc(tag: VimGrammarMistake, context: ProcessingContext, data: ProcessingData) {
        context.add(
            VBlockquote(
                rootProcessor.procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing),
                MISTAKE_COLOR
            )
        )
    }

    private companion object {
        /**
         * The colour is used for every mistake block.
         */
        const val MISTAKE_COLOR = "#D32F2F"
    }
}
