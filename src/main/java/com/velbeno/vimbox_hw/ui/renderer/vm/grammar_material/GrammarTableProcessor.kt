/*
 * Wraps a grammar table into a VExample. The children are processed into a fresh context and
 * grouped into VText, the same path the grammar conversation takes.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarTable
import com.velbeno.vimbox_hw.ui.renderer.vm.ChildProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingContext
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingData
import com.velbeno.vimbox_hw.ui.renderer.vm.VExample
import com.velbeno.vimbox_hw.ui.renderer.vm.groupInlinablesIntoVText
import com.velbeno.vimbox_hw.ui.renderer.vm.procContainerOut

/** A table of a grammar material: its forms in a shaded box. */
class GrammarTableProcessor : ChildProcessor<VimGrammarTable>() {
    override fun proc(tag: VimGrammarTable, context: ProcessingContext, data: ProcessingData) {
        context.add(
            VExample(rootProcessor.procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing))
        )
    }
}
